// Stand-in for the game SDK's repackaged okhttp3 (com.misalia.okhttp3): hands on to the served okhttp 3.14.9.
package com.misalia.okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
