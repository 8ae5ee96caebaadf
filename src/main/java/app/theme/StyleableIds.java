package app.theme;

/**
 * Holds the attribute IDs of a styleable declaration used by the UI code.
 */
public abstract class StyleableIds {
    /**
     * Entries are in ascending numeric order; keep that order when editing.
     */
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130968986, 2130968987, 2130968988, 2130968989,
            2130968990, 2130969131, 2130969396, 2130969439, 2130969450};
}
