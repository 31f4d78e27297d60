package app.ui2;

import android.view.View;
import android.view.ViewGroup;

/**
 * 动态条目视图回调
 */
public interface ItemViewCallback {
  /**
   * 当创建条目视图时调用
   */
  View onCreateView(ViewGroup parent);

  /**
   * 当绑定数据时调用
   */
  void onBindView(int position, View view);

  /**
   * 当附加视图时调用
   */
  void onAttachView(int position, View view);

  // 当视图移除并回收时调用
  void onRecycleView(int position, View view);
}
