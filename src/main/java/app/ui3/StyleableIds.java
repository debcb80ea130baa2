/*
 * Groups attribute ids into five public static int arrays, one for each set of styled attributes
 * to read.
 */
package app.ui3;

/* Attribute id arrays used to read styled attributes. */
public abstract class StyleableIds {

    public static final int[] attributeIdsMain = {16842960, 2130969066, 2130969139, 2130969152, 2130969351, 2130969673, 2130969674,
            2130969675, 2130969676, 2130969677, 2130969724};

    public static final int[] attributeIdsSecondary = {16842755, 16843245, 2130968684, 2130969625};

    public static final int[] attributeIdsTertiary = {16844014, 2130968578, 2130969553, 2130970070};

    public static final int[] attributeIdsSingle = {2130969831};

    /**
     * 16842960 also appears in attributeIdsMain, so both sets read that attribute.
     */
    public static final int[] attributeIdsFirst = {16842753, 16842960, 2130969730};

}
