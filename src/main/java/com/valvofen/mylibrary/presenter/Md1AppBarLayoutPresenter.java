package com.valvofen.mylibrary.presenter;

import com.valvofen.mylibrary.base.BasePresenter;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.models.Md1AppBarLayoutModel;

public class Md1AppBarLayoutPresenter extends BasePresenter<Contract.IMd1AppBarLayoutView> {

    private Contract.IMd1AppBarLayoutModel iMd1AppBarLayoutModel;

    @Override
    public void attachView(Contract.IMd1AppBarLayoutView view) {
        super.attachView(view);
        // A new model is created on each attach and dropped on detach, so it is null whenever no
        // view is attached.
        iMd1AppBarLayoutModel = new Md1AppBarLayoutModel();
    }

    @Override
    public void detachView() {
        super.detachView();
        iMd1AppBarLayoutModel = null;
    }
}
