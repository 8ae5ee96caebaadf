package app.ui;

/**
 * Simple item for button rows
 */
public final class ButtonItem {
  public final String text;
  public final int backgroundRes;

  /**
   * Pairs a button label with the resource ID used as its background.
   */
  public ButtonItem(String text, int backgroundRes) {
    this.text = text;
    this.backgroundRes = backgroundRes;
  }
}
