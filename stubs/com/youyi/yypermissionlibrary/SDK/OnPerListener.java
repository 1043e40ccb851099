// Stand-in for the outside permission library com.youyi.yypermissionlibrary: answer of a request.
package com.youyi.yypermissionlibrary.SDK;

public interface OnPerListener {
    void result(boolean isPass, String message);
}
