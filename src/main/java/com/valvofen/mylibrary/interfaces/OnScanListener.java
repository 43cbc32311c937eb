package com.valvofen.mylibrary.interfaces;

/**
 * 扫描(身份证等)结果回调, 见 ControllerInterface.scanIdCardContent
 */
public interface OnScanListener {

    void onScanResult(String content);
}
