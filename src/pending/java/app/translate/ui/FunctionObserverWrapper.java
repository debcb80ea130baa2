package app.translate.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

import lambdas.SwitchLambda;

import app.home.HomeClickHandler;

import app.camera.NativeAdHolder;

import app.ocr.click.ReadyObserver;

import app.crop.CropListener;

import app.listeners.PhrasesFragmentLambda;

import app.listeners.PhrasesUpdateLambda;

import app.translation.listeners.TranslationCallback;

import app.speech.SpeechLambda;

// Adapts a lambda to a LiveData observer; kind tells which lambda class it wraps.
public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Lambda function;

    public FunctionObserverWrapper(Function1 function) {
        this.kind = 9;
        this.function = (Lambda) function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (ResultHandlerFunction) this.function;
            case 1:
                return (SwitchLambda) this.function;
            case 2:
                return (SwitchLambda) this.function;
            case 3:
                return (HomeClickHandler) this.function;
            case 4:
                return (SwitchLambda) this.function;
            case 5:
                return (SwitchLambda) this.function;
            case 6:
                return (NativeAdHolder) this.function;
            case 7:
                return (CropListener) this.function;
            case 8:
                return (ReadyObserver) this.function;
            case 9:
                return (Function1) this.function;
            case 10:
                return (PhrasesFragmentLambda) this.function;
            case 11:
                return (PhrasesUpdateLambda) this.function;
            case 12:
                return (TranslationCallback) this.function;
            default:
                return (SpeechLambda) this.function;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((ResultHandlerFunction) this.function).invoke(obj);
                return;
            case 1:
                ((SwitchLambda) this.function).invoke(obj);
                return;
            case 2:
                ((SwitchLambda) this.function).invoke(obj);
                return;
            case 3:
                ((HomeClickHandler) this.function).invoke(obj);
                return;
            case 4:
                ((SwitchLambda) this.function).invoke(obj);
                return;
            case 5:
                ((SwitchLambda) this.function).invoke(obj);
                return;
            case 6:
                ((NativeAdHolder) this.function).invoke(obj);
                return;
            case 7:
                ((CropListener) this.function).invoke(obj);
                return;
            case 8:
                ((ReadyObserver) this.function).invoke(obj);
                return;
            case 9:
                ((Function1) this.function).invoke(obj);
                return;
            case 10:
                ((PhrasesFragmentLambda) this.function).invoke(obj);
                return;
            case 11:
                ((PhrasesUpdateLambda) this.function).invoke(obj);
                return;
            case 12:
                ((TranslationCallback) this.function).invoke(obj);
                return;
            default:
                ((SpeechLambda) this.function).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 1:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 2:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 3:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 4:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 5:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 6:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 7:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 8:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 9:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 10:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 11:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            case 12:
                if (obj instanceof Observer) {
                    if (obj instanceof FunctionAdapter) {
                        z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return z;
            default:
                return obj instanceof Observer && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            case 3:
                return this.function.hashCode();
            case 4:
                return this.function.hashCode();
            case 5:
                return this.function.hashCode();
            case 6:
                return this.function.hashCode();
            case 7:
                return this.function.hashCode();
            case 8:
                return this.function.hashCode();
            case 9:
                return this.function.hashCode();
            case 10:
                return this.function.hashCode();
            case 11:
                return this.function.hashCode();
            case 12:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    public FunctionObserverWrapper(Lambda function, int kind) {
        this.kind = kind;
        this.function = function;
    }
}
