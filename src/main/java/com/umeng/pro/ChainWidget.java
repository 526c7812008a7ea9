/*
 * Lays out its children as a horizontal chain, then hands the system to the parent class. Each
 * child is linked to the previous one in both directions. The first and last children are tied to
 * this widget's left and right edges, and every child is pinned to its top and bottom. chainStyle
 * decides which end link is weak.
 */
package com.umeng.pro;

public class ChainWidget extends ConstraintWidgetGroup {

    public enum ChainStyle {
        BEGIN,
        MIDDLE,
        END,
        TOP,
        VERTICAL_MIDDLE,
        BOTTOM,
        LEFT,
        RIGHT
    }

    private ChainStyle chainStyle = ChainStyle.MIDDLE;

    public ChainWidget() {
    }

    public ChainWidget(int x, int y) {
        super(x, y);
    }

    public ChainWidget(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    @Override
    public void addConstraints(LinearSystem system) {
        // With no children nothing is connected and only the parent's constraints are added.
        if (children.size() != 0) {
            ConstraintWidget previous = this;
            int size = children.size();

            for (int i = 0; i < size; i++) {
                ConstraintWidget current = children.get(i);

                if (previous == this) {
                    ConstraintAnchor.Strength strength = ConstraintAnchor.Strength.STRONG;
                    // END makes the first child's left link weak while the closing right link
                    // stays strong.
                    if (chainStyle == ChainStyle.END) {
                        strength = ConstraintAnchor.Strength.WEAK;
                    }
                    current.connect(ConstraintAnchor.Side.LEFT,
                            previous,
                            ConstraintAnchor.Side.LEFT,
                            0,
                            strength);
                } else {
                    // Neighbours are linked in both directions, not only from the current child
                    // back to the previous one.
                    current.connect(ConstraintAnchor.Side.LEFT,
                            previous,
                            ConstraintAnchor.Side.RIGHT);
                    previous.connect(ConstraintAnchor.Side.RIGHT, current, ConstraintAnchor.Side.LEFT);
                }

                current.connect(ConstraintAnchor.Side.TOP, this, ConstraintAnchor.Side.TOP);
                current.connect(ConstraintAnchor.Side.BOTTOM, this, ConstraintAnchor.Side.BOTTOM);
                previous = current;
            }
            if (previous != this) {
                ConstraintAnchor.Strength strength = ConstraintAnchor.Strength.STRONG;
                // After the loop previous is the last child. BEGIN weakens its link to the right
                // edge, and any other style keeps it strong.
                if (chainStyle == ChainStyle.BEGIN) {
                    strength = ConstraintAnchor.Strength.WEAK;
                }
                previous.connect(ConstraintAnchor.Side.RIGHT,
                        this,
                        ConstraintAnchor.Side.RIGHT,
                        0,
                        strength);
            }
        }
        // Called last, after every child connection has been made.
        super.addConstraints(system);
    }
}
