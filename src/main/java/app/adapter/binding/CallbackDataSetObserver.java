/*
 * Adapts a DataSetObserver to a DispatchingLambda, so every onChanged notification runs the stored
 * callback once, after the base class handling.
 */
package app.adapter.binding;

import app.attributes.DispatchingLambda;

import android.database.DataSetObserver;

public final class CallbackDataSetObserver extends DataSetObserver {
    public final DispatchingLambda callback;

    public CallbackDataSetObserver(final DispatchingLambda callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }
}
