package com.valvofen.mylibrary.models;

import com.valvofen.mylibrary.interfaces.Contract;

/**
 * Empty model with no state, satisfying the Contract interface.
 */
public class Md1AppBarLayoutModel implements Contract.IMd1AppBarLayoutModel {
}
