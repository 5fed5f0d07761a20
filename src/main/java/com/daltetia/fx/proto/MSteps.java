/*
 * Wire protobuf message carrying an id, an int32 ageType, a title, notes and a repeated list of
 * MStep entries, plus a Builder that collects the same five fields. Builder.build hands itself to
 * the private constructor, which delegates to the public all-fields constructor. That constructor
 * turns a null ageType into DEFAULT_AGETYPE and wraps the list with immutableCopyOf. equals
 * compares all five fields, and hashCode folds them into a value cached in the inherited hashCode
 * field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MSteps extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_AGETYPE = 0;
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_NOTES = "";
	public static final List<MStep> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer ageType;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String title;
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String notes;
	/**
	 * Repeated field number 5; each element is an MStep message, and the tag numbers 1 to 5 are
	 * what go on the wire, so renumbering breaks compatibility with existing encoded data.
	 */
	@ProtoField(label = Message.Label.REPEATED, messageType = MStep.class, tag = 5)
	public List<MStep> list;

	/**
	 * Only ageType and list get defaults here; id, title and notes stay null rather than taking
	 * their empty-string DEFAULT_ constants.
	 */
	public MSteps() {
		this.ageType = DEFAULT_AGETYPE;
		this.list = DEFAULT_LIST;
	}

	private MSteps(MSteps.Builder builder) {
		this(builder.id, builder.ageType, builder.title, builder.notes, builder.list);
		// Runs after the field assignments because Java requires the this(...) delegation to be
		// the first statement.
		setBuilder(builder);
	}

	public MSteps(String id, Integer ageType, String title, String notes, List<MStep> list) {
		this.id = id;
		this.ageType = ageType == null ? DEFAULT_AGETYPE : ageType;
		this.title = title;
		this.notes = notes;
		this.list = immutableCopyOf(list);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSteps))
			return false;
		MSteps o = (MSteps)obj;
		return equals(id, o.id) && equals(ageType, o.ageType) && equals(title, o.title) &&
		       equals(notes, o.notes) && equals(list, o.list);
	}

	/**
	 * Zero in the cache means not yet computed, so a message whose fields genuinely hash to 0 is
	 * recomputed on every call. Example: id, title and notes null, ageType 0, list null gives 0
	 * through the first four steps, then 0*37+1 = 1.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (ageType != null ? ageType.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (notes != null ? notes.hashCode() : 0);
			// A null list contributes 1, the same value the List hash contract gives an empty
			// list, so null and empty lists hash alike.
			result = result * 37 + (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSteps> {

		private static final long serialVersionUID = 1L;

		public String id;
		public Integer ageType;
		public String title;
		public String notes;
		public List<MStep> list;

		public Builder() {
			super();
		}

		public Builder(MSteps message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.ageType = message.ageType;
			this.title = message.title;
			this.notes = message.notes;
			// Only the list goes through copyOf; the strings and the Integer are immutable and are
			// shared as-is.
			this.list = copyOf(message.list);
		}
		public Builder id(String id) { this.id = id; return this; }

		public Builder ageType(Integer ageType) { this.ageType = ageType; return this; }

		public Builder title(String title) { this.title = title; return this; }

		public Builder notes(String notes) { this.notes = notes; return this; }

		public Builder list(List<MStep> list) { this.list = list; return this; }


		@Override
		public MSteps build() {
			return new MSteps(this);
		}
	}

}
