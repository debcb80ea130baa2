package app.anim;

import n2.a_2;

import app.anim.b_2;

// Records whether the animated value has reached 1.0 and invalidates
// the drawable whenever that state changes.
public final class ScaleStateUpdater implements a_2 {

    public final b_2 target;

    public ScaleStateUpdater(b_2 param) {
        this.target = param;
    }

    @Override
    public final void a() {
        boolean z = this.target.r.l() == 1.0f;
        if (z != this.target.x) {
            this.target.x = z;
            this.target.o.invalidateSelf();
        }
    }

}
