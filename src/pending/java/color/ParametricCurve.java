/*
 * Evaluates one of four piecewise curves from a shared parameter set, picked by type. Type 2 and
 * the default raise the scaled, offset input to gamma at or above threshold and are linear below
 * it; types 0 and 1 invert them with a 1/gamma root. Type 0 leaves the switch and runs the code
 * after it.
 */
package color;

public final class ParametricCurve implements TransferFunction {
    public final CurveParameters params;
    public final int type;

    public ParametricCurve(CurveParameters curveParameters, int type) {
        this.type = type;
        this.params = curveParameters;
    }

    @Override
    public final double apply(double x) {
        switch (this.type) {
            default: {
                CurveParameters curveParameters = this.params;
                if (x >= curveParameters.threshold) {
                    return Math.pow(curveParameters.scale * x + curveParameters.offset, curveParameters.gamma) + curveParameters.shift;
                }
                return curveParameters.slope * x + curveParameters.bias;
            }
            case 2: {
                CurveParameters curveParameters = this.params;
                if (x >= curveParameters.threshold) {
                    return Math.pow(curveParameters.scale * x + curveParameters.offset, curveParameters.gamma);
                }
                return x * curveParameters.slope;
            }
            case 1: {
                CurveParameters curveParameters = this.params;
                // The inverse forms compare against threshold*slope, the linear segment's output
                // at the threshold, because their input is an output of the forward curve.
                if (x >= curveParameters.threshold * curveParameters.slope) {
                    return (Math.pow(x - curveParameters.shift, 1.0 / curveParameters.gamma) - curveParameters.offset) / curveParameters.scale;
                }
                return (x - curveParameters.bias) / curveParameters.slope;
            }
            case 0: 
        }
        CurveParameters curveParameters = this.params;
        // With slope 0.5, threshold 0.2, scale 1, offset 0 and gamma 2, input 0.05 is below 0.1
        // and maps to 0.1, while 0.25 maps to sqrt(0.25)=0.5, undoing type 2.
        if (x >= curveParameters.threshold * curveParameters.slope) {
            return (Math.pow(x, 1.0 / curveParameters.gamma) - curveParameters.offset) / curveParameters.scale;
        }
        return x / curveParameters.slope;
    }
}
