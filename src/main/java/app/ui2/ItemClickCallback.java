package app.ui2;

/**
 * Both callbacks receive only the item's position, not its view.
 */
public interface ItemClickCallback {
  /**
   * 处理条目点击事件
   *
   * @param position 触发该事件的条目序号
   */
  void onItemClick(int position);

  /**
   * 处理条目长按事件
   *
   * @param position 触发该事件的条目序号
   */
  void onItemLongClick(int position);
}
