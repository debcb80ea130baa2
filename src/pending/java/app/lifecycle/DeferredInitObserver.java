/*
 * One observer class with two behaviors, chosen by kind, which the constructor used sets. Kind 1,
 * built with an EmojiCompatInitializer, posts an InitRunnable to the main looper after a delay and
 * then calls b on its stored o_2 with itself. Kind 0, built with an owner and a navigator, calls b
 * on the callback owner's lifecycle, then launches CloseAction for the navigator on the main
 * dispatcher in the stored owner's scope.
 */
package app.lifecycle;

import coroutines.AppCoroutines;
import coroutines.CoroutineLauncher;

import shared.Dispatchers;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.W_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.q_2;

import scheduling.CoroutineContext;

import navigation.NavController;

import translation.HandlerFactory;
import translation.InitRunnable;

public final class DeferredInitObserver implements e_2 {
   /**
    * Typed Object so both kinds fit: payload holds the initializer or the NavController, and owner
    * holds the o_2 or the LifecycleOwner.
    */
   public final Object payload;
   public final Object owner;
   /**
    * 1 for the initializer constructor, 0 for the navigator constructor. Any other value makes c
    * return without acting, though neither constructor sets one.
    */
   public final int kind;

   public DeferredInitObserver(EmojiCompatInitializer payload, o_2 lifecycle) {
      this.kind = 1;
      this.payload = payload;
      this.owner = lifecycle;
   }

   @Override
   public final void c(LifecycleOwner owner) {
      EmojiCompatInitializer initializer;
      switch(kind) {
         case 1:
            initializer = (EmojiCompatInitializer)this.payload;
            // getClass acts as a null check: a null initializer throws here, before any handler is
            // posted.
            initializer.getClass();
            Handler handler;
            // API 28 and above get their handler from HandlerFactory.createAsync; older versions
            // use a plain Handler on the main looper.
            if (Build.VERSION.SDK_INT >= 28) {
               handler = HandlerFactory.createAsync(Looper.getMainLooper());
            } else {
               handler = new Handler(Looper.getMainLooper());
            }

            // Handler.postDelayed takes milliseconds, so the runnable runs 500 ms after c is
            // called.
            handler.postDelayed(new InitRunnable(), 500L);
            ((o_2)this.owner).b(this);
            break;
         case 0:
            owner.getLifecycle().b(this);
            // The scope comes from the owner stored at construction, while b was called on the
            // lifecycle of the owner passed to c; the two need not be the same object.
            q_2 scope = W_2.g((LifecycleOwner)this.owner);
            CoroutineContext defaultContext = AppCoroutines.context;
            CoroutineLauncher.launch(scope, Dispatchers.main, 0, new CloseAction((NavController)this.payload, null), 2);
            break;
         default:
            return;
      }
   }

   public DeferredInitObserver(LifecycleOwner owner, NavController navigator) {
      this.kind = 0;
      this.owner = owner;
      this.payload = navigator;
   }
}
