/*
 * Holds an ordered list of child ConstraintWidgets and keeps each child's parent link pointing
 * back at this container. Hit testing, rectangle queries, positioning, layout and drawing all walk
 * that one list in insertion order, so later children win hit tests and are drawn after earlier
 * ones. layoutChildren lays out only children that are not ConstraintWidgetGroups, while layoutAll
 * also recurses into every nested container.
 */
package com.umeng.pro;

import java.util.ArrayList;

public class ViewContainer extends ConstraintWidget {
    /**
     * Children in insertion order. getChildren hands out this same list, so changes made through
     * it bypass the parent bookkeeping of addChild and removeChild.
     */
    protected ArrayList<ConstraintWidget> children = new ArrayList<>();

    public ViewContainer() {
    }

    public ViewContainer(int px, int py) {
        super(px, py);
    }

    public ViewContainer(int px, int py, int pwidth, int pheight) {
        super(px, py, pwidth, pheight);
    }

    /**
     * Clears the child list before the base reset. The removed children keep their parent link,
     * because setParent is not called for them here.
     */
    @Override // com.umeng.pro.ConstraintWidget
    public void reset() {
        this.children.clear();
        super.reset();
    }

    /**
     * Appends the widget, detaches it from any previous parent, then points its parent at this
     * container. The cast means a previous parent must be a ViewContainer, or a ClassCastException
     * is thrown.
     */
    public void addChild(ConstraintWidget widget) {
        this.children.add(widget);
        if (widget.getParent() != null) {
            ViewContainer container = (ViewContainer) widget.getParent();
            container.removeChild(widget);
        }
        widget.setParent(this);
    }

    /**
     * Adds each widget in argument order through addChild. An empty call changes nothing.
     */
    public void addChildren(ConstraintWidget... childList) {
        for (ConstraintWidget widget : childList) {
            addChild(widget);
        }
    }

    /**
     * Drops the first entry equal to the widget and clears the widget's parent, even if the widget
     * was not in this list.
     */
    public void removeChild(ConstraintWidget widget) {
        this.children.remove(widget);
        widget.setParent((ConstraintWidget) null);
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return this.children;
    }

    /**
     * Walks up the parent chain and returns the outermost ConstraintWidgetGroup, counting this
     * container itself, or null if there is none. Example: for the chain this (a group), A, B (a
     * group), root, the loop visits A, then B, then root, and returns B.
     */
    public ConstraintWidgetGroup getTopmostPanel() {
        ConstraintWidget w = getParent();
        ConstraintWidgetGroup group = null;
        if (this instanceof ConstraintWidgetGroup) {
            group = (ConstraintWidgetGroup) this;
        }
        while (w != null) {
            ConstraintWidget parent = w.getParent();
            if (w instanceof ConstraintWidgetGroup) {
                group = (ConstraintWidgetGroup) w;
            }
            w = parent;
        }
        return group;
    }

    // Returns the deepest widget under the point; later children take precedence.
    public ConstraintWidget findChildAt(float px, float py) {
        ConstraintWidget ret;
        int rx = getX();
        int ry = getY();
        int rw = getWidth();
        int rh = getHeight();
        int x2 = rx + rw;
        int y2 = ry + rh;
        // The box test is inclusive on every edge, so a point exactly at x + width still counts as
        // inside. If the point misses this container, ret starts as null, but a child can still
        // match.
        if (px >= rx && px <= x2 && py >= ry && py <= y2) {
            ret = this;
        } else {
            ret = null;
        }
        int numChildren = this.children.size();
        for (int i = 0; i < numChildren; i++) {
            ConstraintWidget child = this.children.get(i);
            // A nested container is searched recursively, and its result (which may be that
            // container itself) replaces ret only when non-null. A plain child uses the same
            // inclusive box test. Example: children A spanning x 0..10 and B spanning x 5..15;
            // point x = 7 hits both, and B, checked last, is returned.
            if (child instanceof ViewContainer) {
                ViewContainer vcontainer = (ViewContainer) child;
                ConstraintWidget ivc = vcontainer.findChildAt(px, py);
                if (ivc != null) {
                    ret = ivc;
                }
            } else {
                int rx2 = child.getX();
                int ry2 = child.getY();
                int rw2 = child.getWidth();
                int rh2 = child.getHeight();
                int x22 = rx2 + rw2;
                int y22 = ry2 + rh2;
                if (px >= rx2 && px <= x22 && py >= ry2 && py <= y22) {
                    ret = child;
                }
            }
        }
        return ret;
    }

    /**
     * Returns the direct children whose box, built from their x, y, width and height, intersects
     * the given rectangle according to Bounds.intersects. Grandchildren are not examined.
     */
    public ArrayList<ConstraintWidget> getChildrenInRect(int x, int y, int width, int height) {
        ArrayList<ConstraintWidget> list = new ArrayList<>();
        Bounds bounds = new Bounds();
        bounds.set(x, y, width, height);
        int numChildren = this.children.size();
        for (int i = 0; i < numChildren; i++) {
            ConstraintWidget child = this.children.get(i);
            Bounds bc = new Bounds();
            bc.set(child.getX(), child.getY(), child.getWidth(), child.getHeight());
            if (bounds.intersects(bc)) {
                list.add(child);
            }
        }
        return list;
    }

    /**
     * Computes the union box of the widgets from their left, top, right and bottom edges and
     * stores it as an origin plus width and height. An empty list returns a newly constructed
     * Bounds. Example: widgets spanning x 10..30 and 20..50 give minLeft 10 and maxRight 50, so x
     * is 10 and width is 40.
     */
    public static Bounds getBoundsOf(ArrayList<ConstraintWidget> list) {
        Bounds box = new Bounds();
        if (list.size() == 0) {
            return box;
        }
        int numChildren = list.size();
        int minLeft = Integer.MAX_VALUE;
        int minTop = Integer.MAX_VALUE;
        int maxRight = 0;
        int maxBottom = 0;
        for (int i = 0; i < numChildren; i++) {
            ConstraintWidget child = list.get(i);
            if (child.getLeft() < minLeft) {
                minLeft = child.getLeft();
            }
            if (child.getTop() < minTop) {
                minTop = child.getTop();
            }
            if (child.getRight() > maxRight) {
                maxRight = child.getRight();
            }
            if (child.getBottom() > maxBottom) {
                maxBottom = child.getBottom();
            }
        }
        box.set(minLeft, minTop, maxRight - minLeft, maxBottom - minTop);
        return box;
    }

    /**
     * After moving this container, sets each direct child's position to this container's getDrawX
     * and getDrawY.
     */
    @Override // com.umeng.pro.ConstraintWidget
    public void setPosition(int x, int y) {
        super.setPosition(x, y);
        int numChildren = this.children.size();
        for (int i = 0; i < numChildren; i++) {
            this.children.get(i).setPosition(getDrawX(), getDrawY());
        }
    }

    /**
     * Runs the base layout, then places each child at this container's x and y. layoutChildren is
     * then called only on children that are not ConstraintWidgetGroups. The method returns early
     * when the list is null.
     */
    @Override // com.umeng.pro.ConstraintWidget
    public void layoutChildren() {
        super.layoutChildren();
        if (this.children == null) {
            return;
        }
        int numChildren = this.children.size();
        for (int i = 0; i < numChildren; i++) {
            ConstraintWidget widget = this.children.get(i);
            widget.setPosition(getX(), getY());
            if (!(widget instanceof ConstraintWidgetGroup)) {
                widget.layoutChildren();
            }
        }
    }

    /**
     * Runs layoutChildren, then calls layoutAll on every child container. That includes
     * ConstraintWidgetGroup containers, whose layout layoutChildren skipped.
     */
    public void layoutAll() {
        layoutChildren();
        if (this.children == null) {
            return;
        }
        int numChildren = this.children.size();
        for (int i = 0; i < numChildren; i++) {
            ConstraintWidget widget = this.children.get(i);
            if (widget instanceof ViewContainer) {
                ((ViewContainer) widget).layoutAll();
            }
        }
    }

    /**
     * Draws this widget first, then each child in list order.
     */
    @Override // com.umeng.pro.ConstraintWidget
    public void draw(Canvas2 canvas) {
        super.draw(canvas);
        int numChildren = this.children.size();
        for (int i = 0; i < numChildren; i++) {
            this.children.get(i).draw(canvas);
        }
    }

    /**
     * Empties the list without changing any child's parent link and without calling the base
     * reset.
     */
    public void clearChildren() {
        this.children.clear();
    }
}
