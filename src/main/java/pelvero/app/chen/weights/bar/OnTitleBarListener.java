package pelvero.app.chen.weights.bar;

/**
 *
 * 标题栏点击监听类
 */
public interface OnTitleBarListener {

    /**
     * 左项被点击
     */
    default void onLeftClick(TitleBar titleBar) {}

    /**
     * 中项被点击
     */
    default void onTitleClick(TitleBar titleBar) {}

    /**
     * 右项被点击
     */
    default void onRightClick(TitleBar titleBar) {}

}
