/*
 * Holds a chromaticity pair (x, y) with value equality, and converts it to XYZ with Y scaled to 1.
 */
package color;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WhitePoint)) {
            return false;
        }
        object = (WhitePoint)object;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode below.
        if (Float.compare(this.x, ((WhitePoint)object).x) != 0) {
            return false;
        }
        return Float.compare(this.y, ((WhitePoint)object).y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    public final String toString() {
        float x = this.x;
        float y = this.y;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WhitePoint(x=");
        stringBuilder.append(x);
        stringBuilder.append(", y=");
        stringBuilder.append(y);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // X = x/y and Z = (1-x-y)/y; x=0.3127, y=0.3290 gives about [0.9505, 1, 1.0891]. A y of 0
        // gives infinite or NaN entries instead of an exception.
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
}
