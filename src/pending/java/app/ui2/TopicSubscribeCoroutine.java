package app.ui2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SplashFragment;

import app.helper.AppContextHolder;
import app.occlusion.MultiRoleHolder;
import app.bridge.BillingAdsHub;

/**
 * Coroutine body for the splash screen. It chains a task on the FirebaseMessaging instance and
 * attaches TopicSubscribeListener(0), which logs only on success.
 */
public final class TopicSubscribeCoroutine extends v9.j implements C9.n_2 {
    public final SplashFragment fragment;

    public TopicSubscribeCoroutine(SplashFragment splashFragment, t9.d_2 continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final t9.d_2 create(Object obj, t9.d_2 continuation) {
        return new TopicSubscribeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TopicSubscribeCoroutine topicSubscribeCoroutine = (TopicSubscribeCoroutine) create((Va.y_2) obj, (t9.d_2) obj2);
        p9.x_2 unit = p9.x_2.a;
        // The body never returns the suspended marker, so invoke runs it to completion and always
        // returns unit. The task's outcome reaches only the listener.
        topicSubscribeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.a_2 coroutineSingleton = u9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z(obj);
        this.fragment.getClass();
        MultiRoleHolder multiRoleHolder = FirebaseMessaging.m;
        FirebaseMessaging firebaseMessaging;
        // The instance is fetched while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(AppContextHolder.getContext());
        }
        firebaseMessaging.getClass();
        BillingAdsHub billingAdsHub = new BillingAdsHub(8);
        firebaseMessaging.i.onSuccessTask(billingAdsHub).addOnCompleteListener(new TopicSubscribeListener(0));
        return p9.x_2.a;
    }
}
