/*
 * Pairs a file's raw bytes, an okio ByteString under tag 1, with its name under tag 2 as a Wire
 * message. build() passes both through the public constructor, where nulls stay null, and then
 * calls setBuilder. Equality compares the bytes by content together with the name, and the hash of
 * both is cached.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * One uploaded file: bytes and file name.
 */
public final class MFile extends Message {

	private static final long serialVersionUID = 1L;


	@ProtoField(tag = 1, type = Message.Datatype.BYTES)
	public ByteString file;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String fileName;

	public MFile() {
	}

	public MFile(ByteString file, String fileName) {
		this.file = file == null ? this.file : file;
		this.fileName = fileName == null ? this.fileName : fileName;
	}

	private MFile(Builder builder) {
		this(builder.file, builder.fileName);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof MFile)) return false;
		MFile o = (MFile) other;
		return equals(file, o.file)
				&& equals(fileName, o.fileName);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// ByteString hashes its contents, so two MFile objects with equal bytes and names
			// share a hash even when built from separate buffers.
			result = file != null ? file.hashCode() : 0;
			result = result * 37 + (fileName != null ? fileName.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFile> {

		private static final long serialVersionUID = 1L;

		public ByteString file;
		public String fileName;

		public Builder() {
		}

		public Builder file(ByteString file) { this.file = file; return this; }
		public Builder fileName(String fileName) { this.fileName = fileName; return this; }

		@Override
		public MFile build() {
			return new MFile(this);
		}
	}
}
