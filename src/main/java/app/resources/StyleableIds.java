/*
 * Pairs each int array of attribute identifiers with named indices into it: a field named
 * Group_attr holds the position of that attribute in the array named Group. For example,
 * CapTextView_isCapText is 8, and CapTextView[8] is 2130969429.
 */
package app.resources;

public abstract class StyleableIds {
    public static int CapTextView_android_text = 0;
    public static int CapTextView_bodyTextColor = 1;
    public static int CapTextView_bodyTextFont = 2;
    public static int CapTextView_bodyTextSize = 3;
    public static int CapTextView_capFont = 4;
    public static int CapTextView_capTextColor = 5;
    public static int CapTextView_capTextSize = 6;
    public static int CapTextView_capsDropNumber = 7;
    public static int CapTextView_isCapText = 8;
    public static int EyeWitnessEditText_error_msg = 0;
    public static int EyeWitnessEditText_hint_text = 1;
    public static int EyeWitnessEditText_imeOptions = 2;
    public static int EyeWitnessEditText_input_type = 3;
    public static int EyeWitnessEditText_root_click = 4;
    public static int EyeWitnessEditText_scrollbar = 5;
    public static int QuoteTextView_highLightColor = 0;
    public static int SSOTextInputLayout_end_icon = 0;
    public static int SSOTextInputLayout_guideline = 1;
    public static int SSOTextInputLayout_hint_text = 2;
    public static int SSOTextInputLayout_imeOptions = 3;
    public static int SSOTextInputLayout_input_type = 4;
    public static int SSOTextInputLayout_password = 5;
    public static int SSOTextInputLayout_root_click = 6;
    public static int UnderlinedTextView_underLinePosition = 0;
    public static int UnderlinedTextView_underlineColor = 1;
    public static int UnderlinedTextView_underlineHeight = 2;
    public static int UnderlinedTextView_underlineOffset = 3;
    /**
     * Each array is in ascending numeric order, and its length matches the number of its index
     * fields: nine for CapTextView, then six, one, seven and four for the others.
     */
    public static int[] CapTextView = new int[]{16843087, 2130968729, 2130968730, 2130968731, 2130968811, 2130968812, 2130968813, 2130968814, 2130969429};
    /**
     * The same value sits at different indices in different arrays: 2130969383 is
     * EyeWitnessEditText_hint_text at index 1 but SSOTextInputLayout_hint_text at index 2, so an
     * index is valid only with its own array.
     */
    public static int[] EyeWitnessEditText = new int[]{2130969244, 2130969383, 2130969409, 2130969427, 2130969863, 2130969874};
    public static int[] QuoteTextView = new int[]{2130969378};
    public static int[] SSOTextInputLayout = new int[]{2130969227, 2130969360, 2130969383, 2130969409, 2130969427, 2130969777, 2130969863};
    public static int[] UnderlinedTextView = new int[]{2130970251, 2130970252, 2130970253, 2130970254};
}
