// Stand-in for android-pickers' (addappcn) cn.addapp.pickers.listeners.OnItemPickListener: told the
// index and item chosen in a SinglePicker.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
