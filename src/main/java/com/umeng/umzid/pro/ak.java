package com.umeng.umzid.pro;

/**
 * 边界定义
 */
public class ak {

    public int a; //left
    public int b; //top
    public int c; //width
    public int d; //height

    /**
     * 构造器
     */
    public ak() {

    }

    /**
     * 设置边界
     */
    public void a(int left, int top, int width, int height) {
        // Width and height are sizes, not right and bottom edges.
        this.a = left;
        this.b = top;
        this.c = width;
        this.d = height;
    }

    /**
     * 区域膨胀
     */
    void a(int w, int h) {
        // Grows the box by w on the left and the right, and by h on the top and the bottom.
        // Example: 10,10,20,20 inflated by 2,3 becomes 8,7,24,26.
        a -= w;
        b -= h;
        c += 2 * w;
        d += 2 * h;
    }

    /**
     * 判断本区域左上角是否位于指定区域内
     */
    boolean a(ak other) {
        // The area is half-open: a top-left corner on the other box's right or bottom edge counts
        // as outside.
        return other.a <= this.a
                && this.a < other.a + other.c
                && other.b <= this.b
                && this.b < other.b + other.d;
    }

    /**
     * 判断是否包含该坐标
     */
    public boolean b(int x, int y) {
        // The same half-open rule applies: x equal to left + width is outside.
        return x >= this.a &&
                x < this.a + c &&
                y >= this.b &&
                y < this.b + d;
    }

    /**
     * 返回 (left + width) / 2
     */
    public int a() {
        return (a + c) / 2;
    }

    /**
     * 返回 (top + height) / 2
     */
    public int b() {
        return (b + d) / 2;
    }

}
