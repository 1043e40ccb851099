// Stand-in for the outside view library com.youyi.yyviewsdklibrary: answer of a list menu.
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String tag);
}
