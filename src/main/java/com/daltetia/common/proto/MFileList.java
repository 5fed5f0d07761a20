/*
 * Wire message holding a repeated MFile list under tag 1. The constructor copies a non-null list
 * into a new ArrayList and keeps the initializer's empty list for null. A built message therefore
 * has a list of its own, which can still be modified afterwards.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

/**
 * Files sent by MUploadFile.
 */
public final class MFileList extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MFile.class)
	public List<MFile> file = new ArrayList<MFile>();

	public MFileList() {
	}

	public MFileList(List<MFile> file) {
		this.file = file == null ? this.file : new ArrayList<MFile>(file);
	}

	private MFileList(Builder builder) {
		this(builder.file);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MFileList)) return false;
		MFileList o = (MFileList) other;
		return equals(file, o.file);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list adds 1, the same as the hash of an empty list.
			result = file != null ? file.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFileList> {

		private static final long serialVersionUID = 1L;

		public List<MFile> file;

		public Builder() {
		}

		public Builder file(List<MFile> file) { this.file = file; return this; }

		@Override
		public MFileList build() {
			return new MFileList(this);
		}
	}
}
