package app.ui;

/**
 * Simple item for list rows
 */
public final class IconItem {
  public final String text;
  public final int imageRes;

  /**
   * Pairs a row label with the image resource ID shown beside it.
   */
  public IconItem(String text, int imageRes) {
    this.text = text;
    this.imageRes = imageRes;
  }
}
