/*
 * Exposes one shared static J8.a_2 created with the name "ExpectSuccessAttributeKey".
 */
package app.attributes;

public abstract class ExpectSuccessAttributes {
    public static final J8.a_2 ExpectSuccessAttributeKey = new J8.a_2("ExpectSuccessAttributeKey");
}
