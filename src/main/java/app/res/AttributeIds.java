package app.res;

public abstract class AttributeIds {

    // Styleable attribute id list holding a single framework attribute
    public static final int[] attrIds;

    static {
        attrIds = new int[]{16842948};
    }
}
