/*
 * Runs as a coroutine body that uploads a source file to cloud storage and hands a
 * FeedbackUploadTask the feedback, output file and description for that upload. create copies the
 * captured values into a new instance for each start. invoke builds that instance and runs its
 * body once with Unit. The body never suspends and returns Unit as soon as the upload call
 * returns.
 */
package app.translation;

import java.io.File;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models.FeedbackModel;
import feedback.FeedbackUploadTask;
import upload.CloudStorage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FeedbackUploadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $description;
    public final FeedbackModel $feedback;
    public final File $outputFile;
    public final File $sourceFile;

    public FeedbackUploadContinuation(File file, FeedbackModel feedbackModel, File file2, String str, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.$sourceFile = file;
        this.$feedback = feedbackModel;
        this.$outputFile = file2;
        this.$description = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedbackUploadContinuation(this.$sourceFile, this.$feedback, this.$outputFile, this.$description, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never read afterwards.
        return ((FeedbackUploadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any upload is
        // started.
        kotlin.ResultKt.throwOnFailure(obj);
        File file = this.$sourceFile;
        // Nothing here waits on the upload; any result handling is left to the FeedbackUploadTask
        // passed along.
        CloudStorage.uploadImageToCloudStorage(file, new FeedbackUploadTask(this.$feedback, this.$outputFile, this.$description, 5));
        return Unit.INSTANCE;
    }
}
