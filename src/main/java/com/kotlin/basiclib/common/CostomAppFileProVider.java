package com.kotlin.basiclib.common;

import androidx.core.content.FileProvider;

/**
 * 应用自定义的FileProvider，需在AndroidManifest.xml中以provider注册
 */
public class   CostomAppFileProVider extends FileProvider {
}
