/*
 * Project-wide model base that hands the repository manager unchanged to the framework's
 * BaseModel.
 */
package com.misaza.baseproject.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

public abstract class BaseModel extends com.jess.arms.mvp.BaseModel {
    public BaseModel(IRepositoryManager manage) {
        super(manage);
    }
}
