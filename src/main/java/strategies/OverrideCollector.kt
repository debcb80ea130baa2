package strategies

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

/**
 * Collects the fake overrides that kotlin-reflect's OverridingUtil generates into [result], resolving an
 * unknown visibility first (reported to [errorReporter] for non-static members); conflicts are ignored.
 */
class OverrideCollector<D : CallableMemberDescriptor>(
    private val errorReporter: ErrorReporter,
    private val result: MutableCollection<D>,
    private val isStatic: Boolean
) : NonReportingOverrideStrategy() {
    @Suppress("UNCHECKED_CAST")
    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride) { descriptor ->
            if (!isStatic) errorReporter.reportCannotInferVisibility(descriptor)
        }
        result.add(fakeOverride as D)
    }

    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {}
}
