// Stand-in for the outside HTTP library com.zhy.http.okhttp: a response read as text.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(String response);
}
