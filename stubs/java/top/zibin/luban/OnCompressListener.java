// Stand-in for Luban image compression (not served here): told when an image starts, is done (with the resulting file) or fails.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
