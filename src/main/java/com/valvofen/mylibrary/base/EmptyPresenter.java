/*
 * Presenter with no behaviour of its own, bound to EmptyView.
 */
package com.valvofen.mylibrary.base;

public class EmptyPresenter extends BasePresenter<EmptyView> {
}
