/*
 * Adapts a zzef object to the zzil interface: every method forwards its arguments unchanged to one
 * method of the wrapped delegate and returns that method's result, holding no state besides the
 * delegate.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzil {
    /**
     * Set once in the constructor and used by every call; the class itself adds no checks or
     * conversions.
     */
    public final zzef delegate;

    public MeasurementBridge(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String input) {
        return delegate.zza(input);
    }

    @Override
    public final long zzb() {
        return delegate.zzb();
    }

    /**
     * Interface and delegate names do not line up one to one, e.g. zzg reaches zzi and zzh reaches
     * zzm, so the pairing in each method is the only record of which call maps where.
     */
    @Override
    public final Object zzg(int id) {
        return delegate.zzi(id);
    }

    @Override
    public final String zzh() {
        return delegate.zzm();
    }

    @Override
    public final String zzi() {
        return delegate.zzn();
    }

    @Override
    public final String zzj() {
        return delegate.zzo();
    }

    @Override
    public final String zzk() {
        return delegate.zzp();
    }

    @Override
    public final List zzm(String first, String second) {
        return delegate.zzq(first, second);
    }

    @Override
    public final Map zzo(String first, String second, boolean flag) {
        return delegate.zzr(first, second, flag);
    }

    @Override
    public final void zzp(String name) {
        delegate.zzv(name);
    }

    @Override
    public final void zzq(String first, String second, Bundle bundle) {
        delegate.zzw(first, second, bundle);
    }

    @Override
    public final void zzr(String name) {
        delegate.zzx(name);
    }

    @Override
    public final void zzs(String first, String second, Bundle bundle) {
        delegate.zzz(first, second, bundle);
    }

    @Override
    public final void zzt(String first, String second, Bundle bundle, long longValue) {
        delegate.zzA(first, second, bundle, longValue);
    }

    /**
     * zzu and zzx both take a zzhg but go to different delegate methods, zzC and zzP, so swapping
     * the two would change which delegate call runs.
     */
    @Override
    public final void zzu(zzhg id) {
        delegate.zzC(id);
    }

    @Override
    public final void zzv(Bundle bundle) {
        delegate.zzE(bundle);
    }

    @Override
    public final void zzw(zzhf id) {
        delegate.zzK(id);
    }

    @Override
    public final void zzx(zzhg id) {
        delegate.zzP(id);
    }
}
