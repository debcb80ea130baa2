/*
 * A pipeline whose phase order depends on caseId. Case 1 runs Receive, Parse, Transform, State,
 * After; any other value runs Before, State, After. The enabled flag is fixed at construction.
 */
package app.coroutines;

import pipeline.Pipeline;
import pipeline.PipelinePhase;

public final class ResponsePipelinePhases extends Pipeline {
    public static final PipelinePhase BEFORE;
    public static final PipelinePhase PARSE;
    public static final PipelinePhase RECEIVE;
    public static final PipelinePhase STATE;
    public static final PipelinePhase TRANSFORM;
    public static final PipelinePhase AFTER = new PipelinePhase("After");
    /**
     * Separate instances from STATE and AFTER despite the shared names, so the two phase lists
     * share no objects.
     */
    public static final PipelinePhase TRANSFORM_STATE = new PipelinePhase("State");
    public static final PipelinePhase TRANSFORM_AFTER = new PipelinePhase("After");
    public final int caseId;
    public final boolean enabled;

    static {
        PipelinePhase beforePhase = new PipelinePhase("Before");
        BEFORE = beforePhase;
        PipelinePhase statePhase = new PipelinePhase("State");
        STATE = statePhase;
        PipelinePhase receivePhase = new PipelinePhase("Receive");
        RECEIVE = receivePhase;
        PipelinePhase parsePhase = new PipelinePhase("Parse");
        PARSE = parsePhase;
        PipelinePhase transformPhase = new PipelinePhase("Transform");
        TRANSFORM = transformPhase;
    }

    public ResponsePipelinePhases(boolean z, int i) {
        // The case is tested before the fields are set, because the phase array must reach the
        // superclass constructor first.
        super(i == 1 ? new PipelinePhase[]{RECEIVE, PARSE, TRANSFORM, TRANSFORM_STATE, TRANSFORM_AFTER} : new PipelinePhase[]{BEFORE, STATE, AFTER});
        this.caseId = i;
        this.enabled = z;
    }

    @Override
    public final boolean isEnabled() {
        switch (this.caseId) {
            case 0:
                return this.enabled;
            default:
                return this.enabled;
        }
    }
}
