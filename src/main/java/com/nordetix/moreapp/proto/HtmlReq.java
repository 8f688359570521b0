/*
 * Immutable protocol-buffer message with five scalar fields, all required, plus its builder and
 * parser. Bytes enter through HtmlReqParser, which runs the stream constructor to decode tag by
 * tag; values enter through HtmlReqBuilder, whose buildPartial copies fields and presence bits
 * into a new message. Each field's presence is one bit of bitField0_, read by the has methods,
 * isInitialized, getSerializedSize and writeTo. The string field holds a String or a ByteString
 * and converts lazily between them, and reflection metadata comes from MoreAppProto's static
 * fields.
 */
package com.nordetix.moreapp.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class HtmlReq extends GeneratedMessage implements
		HtmlReqOrBuilder {

	private HtmlReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Called only by the static initializer to make the default instance; the flag just selects
	 * this constructor.
	 */
	private HtmlReq(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(
			BuilderParent parent) {
		return newBuilder(parent);
	}

	private static final HtmlReq defaultInstance;
	public static HtmlReq getDefaultInstance() {
		return defaultInstance;
	}

	public HtmlReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Decodes until readTag returns 0 at end of input or parseUnknownField reports an end-group
	 * tag. A tag is field number times 8 plus wire type, so 8 and 16 are fields 1 and 2 as varints
	 * and 26 is field 3 length-delimited (3*8+2). Unrecognised tags are kept in unknownFields and
	 * written back by writeTo; Java switch matching ignores case order, so the default placed
	 * first shadows nothing.
	 */
	private HtmlReq(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					bitField0_ |= 0x00000001;
					aid_ = input.readInt32();
					break;
				}
				case 16: {
					bitField0_ |= 0x00000002;
					plat_ = input.readInt32();
					break;
				}
				case 26: {
					bitField0_ |= 0x00000004;
					// Raw bytes are stored without UTF-8 checking; getLang decodes them on first
					// use.
					lang_ = input.readBytes();
					break;
				}
				case 32: {
					bitField0_ |= 0x00000008;
					ver_ = input.readInt32();
					break;
				}
				case 40: {
					bitField0_ |= 0x00000010;
					state_ = input.readInt32();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return MoreAppProto.htmlReqFieldAccessorTable
				.ensureFieldAccessorsInitialized(HtmlReq.class,
						HtmlReqBuilder.class);
	}

	public static Parser<HtmlReq> parser = new HtmlReqParser();

	@Override
	public Parser<HtmlReq> getParserForType() {
		return parser;
	}

	/**
	 * Presence bits: 0x01 aid, 0x02 plat, 0x04 lang, 0x08 ver, 0x10 state; the builder uses the
	 * same layout so buildPartial can copy the whole int.
	 */
	int bitField0_;
	int aid_;

	public boolean hasAid() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getAid() {
		return aid_;
	}

	int plat_;

	public boolean hasPlat() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public int getPlat() {
		return plat_;
	}

	/**
	 * Holds a String or a ByteString; the two accessors below swap one for the other and cache the
	 * result.
	 */
	Object lang_;

	public boolean hasLang() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * Caches the decoded String only when the bytes are valid UTF-8, like HtmlRes.getUrl.
	 */
	public String getLang() {
		Object ref = lang_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				lang_ = s;
			}
			return s;
		}
	}

	/**
	 * Encodes a String as UTF-8 once and keeps the ByteString, so getSerializedSize and writeTo
	 * use the same bytes.
	 */
	public ByteString getLangBytes() {
		Object ref = lang_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			lang_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	int ver_;

	public boolean hasVer() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	public int getVer() {
		return ver_;
	}

	int state_;

	public boolean hasState() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	public int getState() {
		return state_;
	}

	private void initFields() {
		aid_ = 0;
		plat_ = 0;
		lang_ = "";
		ver_ = 0;
		state_ = 0;
	}

	/**
	 * -1 not yet computed, 0 a required field is missing, 1 complete; the message never changes
	 * after construction, so the answer is computed once.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// Each of the five fields is required, so a message built without, say, setState fails
		// here.
		if (!hasAid()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasPlat()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLang()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasVer()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasState()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the memoized size before writing; the returned value is not used here.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, aid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeInt32(2, plat_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getLangBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeInt32(4, ver_);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, state_);
		}
		// Unknown fields kept from parsing are emitted after the known ones, so they are not lost
		// on re-serialization.
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	/**
	 * Sums the tag-plus-value size of each set field, then the unknown fields, and caches the
	 * total. Example: aid = 1 costs 2 bytes (one tag byte, one varint byte), a two-byte lang costs
	 * 4 (tag, length, data), and a negative int32 costs 11 because it is sign-extended to a
	 * ten-byte varint.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(1, aid_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeInt32Size(2, plat_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBytesSize(3, getLangBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeInt32Size(4, ver_);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeInt32Size(5, state_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public static HtmlReqBuilder newBuilder() {
		return HtmlReqBuilder.create();
	}

	public HtmlReqBuilder newBuilderForType() {
		return newBuilder();
	}

	public static HtmlReqBuilder newBuilder(HtmlReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public HtmlReqBuilder toBuilder() {
		return newBuilder(this);
	}

	protected HtmlReqBuilder newBuilder(
			BuilderParent parent) {
		HtmlReqBuilder builder = new HtmlReqBuilder(parent);
		return builder;
	}
	/**
	 * Builder of HtmlReq; build() throws while a required field is unset.
	 */
	public static final class HtmlReqBuilder extends
			GeneratedMessage.Builder<HtmlReqBuilder> implements HtmlReqOrBuilder {

		private HtmlReqBuilder() {
		}

		private HtmlReqBuilder(BuilderParent parent) {
			super(parent);
		}

		private static HtmlReqBuilder create() {
			return new HtmlReqBuilder();
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return MoreAppProto.htmlReqFieldAccessorTable
					.ensureFieldAccessorsInitialized(HtmlReq.class,
							HtmlReqBuilder.class);
		}

		public HtmlReq getDefaultInstanceForType() {
			return HtmlReq.getDefaultInstance();
		}

		public HtmlReq build() {
			HtmlReq result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		/**
		 * Skips the required-field check; copied values are ints, Strings or ByteStrings, all
		 * immutable, so later edits to the builder do not reach the result.
		 */
		public HtmlReq buildPartial() {
			HtmlReq result = new HtmlReq(this);
			result.aid_ = aid_;
			result.plat_ = plat_;
			result.lang_ = lang_;
			result.ver_ = ver_;
			result.state_ = state_;
			result.bitField0_ = bitField0_;
			onBuilt();
			return result;
		}

		/**
		 * Overwrites each field set on other and leaves the rest; e.g. merging a message holding
		 * only aid = 7 into a builder holding plat = 3 yields aid 7 and plat 3. The default
		 * instance has nothing set, so it returns at once.
		 */
		public HtmlReqBuilder mergeFrom(HtmlReq other) {
			if (other == HtmlReq.getDefaultInstance()) {
				return this;
			}
			if (other.hasAid()) {
				setAid(other.getAid());
			}
			if (other.hasPlat()) {
				setPlat(other.getPlat());
			}
			if (other.hasLang()) {
				// Copies the stored object directly rather than through getLang, so bytes not yet
				// decoded stay undecoded.
				bitField0_ |= 0x00000004;
				lang_ = other.lang_;
				onChanged();
			}
			if (other.hasVer()) {
				setVer(other.getVer());
			}
			if (other.hasState()) {
				setState(other.getState());
			}
			this.mergeUnknownFields(other.getUnknownFields());
			return this;
		}

		private int bitField0_;
		private int aid_;

		public boolean hasAid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public int getAid() {
			return aid_;
		}

		public HtmlReqBuilder setAid(int value) {
			bitField0_ |= 0x00000001;
			aid_ = value;
			onChanged();
			return this;
		}

		public HtmlReqBuilder clearAid() {
			bitField0_ = (bitField0_ & ~0x00000001);
			aid_ = 0;
			onChanged();
			return this;
		}

		private int plat_;

		public boolean hasPlat() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public int getPlat() {
			return plat_;
		}

		public HtmlReqBuilder setPlat(int value) {
			bitField0_ |= 0x00000002;
			plat_ = value;
			onChanged();
			return this;
		}

		public HtmlReqBuilder clearPlat() {
			bitField0_ = (bitField0_ & ~0x00000002);
			plat_ = 0;
			onChanged();
			return this;
		}

		private Object lang_ = "";

		public boolean hasLang() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * Unlike the message's getter, the decoded String replaces the bytes even when they are
		 * not valid UTF-8.
		 */
		public String getLang() {
			Object ref = lang_;
			if (ref instanceof String) {
				return (String) ref;
			}
			String s = ((ByteString) ref).toStringUtf8();
			lang_ = s;
			return s;
		}

		/**
		 * A null value throws before the presence bit is touched.
		 */
		public HtmlReqBuilder setLang(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000004;
			lang_ = value;
			onChanged();
			return this;
		}

		/**
		 * Clears presence and restores the default instance's value, which initFields set.
		 */
		public HtmlReqBuilder clearLang() {
			bitField0_ = (bitField0_ & ~0x00000004);
			lang_ = getDefaultInstance().getLang();
			onChanged();
			return this;
		}

		private int ver_;

		public boolean hasVer() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public int getVer() {
			return ver_;
		}

		public HtmlReqBuilder setVer(int value) {
			bitField0_ |= 0x00000008;
			ver_ = value;
			onChanged();
			return this;
		}

		public HtmlReqBuilder clearVer() {
			bitField0_ = (bitField0_ & ~0x00000008);
			ver_ = 0;
			onChanged();
			return this;
		}

		private int state_;

		public boolean hasState() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public int getState() {
			return state_;
		}

		public HtmlReqBuilder setState(int value) {
			bitField0_ |= 0x00000010;
			state_ = value;
			onChanged();
			return this;
		}

		public HtmlReqBuilder clearState() {
			bitField0_ = (bitField0_ & ~0x00000010);
			state_ = 0;
			onChanged();
			return this;
		}
	}

	/**
	 * parsePartialFrom does not enforce required fields; AbstractParser's parseFrom methods check
	 * them after it returns.
	 */
	static final class HtmlReqParser extends AbstractParser<HtmlReq> {
		public HtmlReq parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new HtmlReq(input, extensionRegistry);
		}
	}

	static {
		// Fields hold their initFields values with no presence bit set, so every has method
		// returns false and isInitialized is false.
		defaultInstance = new HtmlReq(true);
		defaultInstance.initFields();
	}
}
