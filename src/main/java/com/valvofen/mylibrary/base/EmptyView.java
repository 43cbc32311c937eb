/*
 * View contract that adds nothing to IBaseView, paired with EmptyPresenter.
 */
package com.valvofen.mylibrary.base;

public interface EmptyView extends IBaseView {

}
