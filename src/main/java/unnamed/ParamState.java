package unnamed;

public class ParamState {
  public float startX, startY, endX, endY;
  public float alpha;

  public int count;
  public float values[];
  public float extras[];

  /**
   * The values and extras arrays are copied, so editing the clone's entries leaves this one intact.
   */
  @Override
  public ParamState clone() {
    ParamState newInfo = new ParamState();
    newInfo.startX = startX;
    newInfo.startY = startY;
    newInfo.endX = endX;
    newInfo.endY = endY;
    newInfo.alpha = alpha;
    newInfo.count = count;
    newInfo.values = values.clone();
    if (extras != null) newInfo.extras = extras.clone();
    return newInfo;
  }
}
