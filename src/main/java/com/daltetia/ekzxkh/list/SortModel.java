/*
 * Serializable group holding a display label string, which is "#" unless set, and the MCity list
 * under it, which starts empty. The setters store the given reference, so a list passed in is
 * shared with the caller.
 */
package com.daltetia.ekzxkh.list;

import com.daltetia.fx.proto.MCity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortModel implements Serializable {
	/** 显示数据 */
	private String sortLetters = "#";
	/** 提交数据 该类型的全部city */
	private List<MCity> mMCitys = new ArrayList<MCity>();

	private static final long serialVersionUID = 1L;

	public List<MCity> getmMCitys() {
		return mMCitys;
	}

	public void setmMCitys(List<MCity> mMCitys) {
		this.mMCitys = mMCitys;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

}
