package com.daltetia.ekzxkh.view;

/**
 * Delivers one result object; its runtime type depends on each caller.
 */
public interface CallBack {
    /**
     * 返回成功数据
     *
     * @param obj
     */
    public void returnobj(Object obj);

}
