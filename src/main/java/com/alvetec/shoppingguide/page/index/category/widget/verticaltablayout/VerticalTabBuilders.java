package com.alvetec.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;

/**
 * The icon and title of one {@link VerticalTab}, made by their builders.
 */
public class VerticalTabBuilders {

    /** Icon urls for the selected and normal state, where the icon sits and its size. */
    public static class TabIcon {
        private String selectedIcon;
        private String normalIcon;
        /**
         * Defaults to 0, which VerticalTab lays out as a row.
         */
        private int iconGravity;
        /**
         * Pixels, on the right of the icon in a row and below it in a column.
         */
        private int iconMargin;
        private int iconWidth;
        /**
         * A size of 0 or less means wrap content.
         */
        private int iconHeight;

        public String getSelectedIcon() {
            return selectedIcon;
        }

        public String getNormalIcon() {
            return normalIcon;
        }

        /** android.view.Gravity value: START/LEFT puts the icon before the title, TOP above it. */
        public int getIconGravity() {
            return iconGravity;
        }

        public int getIconMargin() {
            return iconMargin;
        }

        public int getIconWidth() {
            return iconWidth;
        }

        public int getIconHeight() {
            return iconHeight;
        }

        public static class Builder {
            /**
             * build() returns this same instance each time, so a setter called after build() also
             * changes tabs already holding it.
             */
            private final TabIcon icon = new TabIcon();

            public Builder setIcon(String selectedIcon, String normalIcon) {
                icon.selectedIcon = selectedIcon;
                icon.normalIcon = normalIcon;
                return this;
            }

            public Builder setIconGravity(int gravity) {
                icon.iconGravity = gravity;
                return this;
            }

            public Builder setIconMargin(int margin) {
                icon.iconMargin = margin;
                return this;
            }

            public Builder setIconSize(int width, int height) {
                icon.iconWidth = width;
                icon.iconHeight = height;
                return this;
            }

            public TabIcon build() {
                return icon;
            }
        }
    }

    /** Title text with its selected and normal colour. */
    public static class TabTitle {
        private String content = "";
        private int selectedColor = 0xFFFF5046;
        private int normalColor = 0xFF444444;
        /**
         * Passed to TextView.setTextSize, which reads it as sp.
         */
        private int textSize = 14;

        public String getContent() {
            return content;
        }

        public int getSelectedColor() {
            return selectedColor;
        }

        public int getNormalColor() {
            return normalColor;
        }

        public int getTextSize() {
            return textSize;
        }

        public static class Builder {
            /**
             * Shared the same way as in TabIcon.Builder: build() does not copy.
             */
            private final TabTitle title = new TabTitle();

            public Builder(Context context) {
            }

            public Builder setContent(String content) {
                // Null is stored as empty text, keeping getContent non-null.
                title.content = content == null ? "" : content;
                return this;
            }

            public Builder setTextColor(int selectedColor, int normalColor) {
                title.selectedColor = selectedColor;
                title.normalColor = normalColor;
                return this;
            }

            public Builder setTextSize(int sp) {
                title.textSize = sp;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }
}
