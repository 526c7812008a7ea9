package com.umeng.umzid.pro;

/**
 * 边界定义
 */
public class Rectangle {

    /**
     * All four fields are public and written directly. contains() holds no point when width or
     * height is zero or less.
     */
    public int x; //left
    public int y; //top
    public int width; //width
    public int height; //height

    /**
     * 构造器
     */
    public Rectangle() {

    }

    /**
     * 设置边界
     */
    public void setBounds(int left, int top, int width, int height) {
        // Width and height are sizes, not right and bottom edges.
        this.x = left;
        // No check is made on the values, so a negative width or height is stored as given.
        this.y = top;
        this.width = width;
        this.height = height;
    }

    /**
     * 区域膨胀
     */
    void grow(int w, int h) {
        // Grows the box by w on the left and the right, and by h on the top and the bottom.
        // Example: 10,10,20,20 inflated by 2,3 becomes 8,7,24,26.
        x -= w;
        // Example: with h of 3, a top of 10 becomes 7 and a height of 20 becomes 26.
        y -= h;
        width += 2 * w;
        height += 2 * h;
    }

    /**
     * 判断本区域左上角是否位于指定区域内
     */
    boolean intersects(Rectangle other) {
        // The area is half-open: a top-left corner on the other box's right or bottom edge counts
        // as outside.
        return other.x <= this.x
                && this.x < other.x + other.width
                && other.y <= this.y
                && this.y < other.y + other.height;
    }

    /**
     * 判断是否包含该坐标
     */
    public boolean contains(int x, int y) {
        // The same half-open rule applies: x equal to left + width is outside.
        return x >= this.x &&
                x < this.x + width &&
                y >= this.y &&
                y < this.y + height;
    }

    /**
     * 返回 (left + width) / 2
     */
    public int getCenterX() {
        return (x + width) / 2;
    }

    /**
     * 返回 (top + height) / 2
     */
    public int getCenterY() {
        return (y + height) / 2;
    }

}
