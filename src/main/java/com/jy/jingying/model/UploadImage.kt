package com.jy.jingying.model

/**
 * An image picked for upload: the (compressed) file path and the picked source path.
 */
class UploadImage(var path: String?) {
    /**
     * Set only through setSourcePath. path holds the compressed file.
     */
    private var sourcePath: String? = null

    fun setSourcePath(sourcePath: String?) {
        this.sourcePath = sourcePath
    }
}
