/*
 * Immutable protocol-buffer message with two int32 fields and three string fields, plus its
 * builder and parser. Bytes arrive through parseFrom or the public parser, whose stream
 * constructor decodes tag by tag; values arrive through HtmlResBuilder, whose buildPartial copies
 * fields and presence bits into a new message. bitField0_ records which fields were set and drives
 * isInitialized, getSerializedSize and writeTo. Four fields are required and mess is optional, so
 * build and parseFrom reject a message lacking any of the other four.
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

public final class HtmlRes extends GeneratedMessage implements
		HtmlResOrBuilder {

	private HtmlRes(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Called only by the static initializer to create the default instance; the flag is not read.
	 */
	private HtmlRes(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	@Override
	protected com.google.protobuf.Message.Builder newBuilderForType(
			BuilderParent parent) {
		return newBuilder(parent);
	}

	private static final HtmlRes defaultInstance;
	public static HtmlRes getDefaultInstance() {
		return defaultInstance;
	}

	public HtmlRes getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Same loop as HtmlReq's: 8 and 40 are fields 1 and 5 as varints, while 18, 26 and 34 are
	 * fields 2, 3 and 4 length-delimited (field*8+2, e.g. 4*8+2 = 34). Tag 0 ends the input and
	 * unrecognised tags go into unknownFields.
	 */
	private HtmlRes(CodedInputStream input,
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
					stat_ = input.readInt32();
					break;
				}
				case 18: {
					bitField0_ |= 0x00000002;
					// The three string fields are stored as raw bytes here and decoded only when
					// read as a String.
					mess_ = input.readBytes();
					break;
				}
				case 26: {
					bitField0_ |= 0x00000004;
					url_ = input.readBytes();
					break;
				}
				case 34: {
					bitField0_ |= 0x00000008;
					len_ = input.readBytes();
					break;
				}
				case 40: {
					bitField0_ |= 0x00000010;
					max_ = input.readInt32();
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
		return MoreAppProto.htmlResFieldAccessorTable
				.ensureFieldAccessorsInitialized(HtmlRes.class,
						HtmlResBuilder.class);
	}

	public static Parser<HtmlRes> parser = new HtmlResParser();

	@Override
	public Parser<HtmlRes> getParserForType() {
		return parser;
	}

	/**
	 * Presence bits: 0x01 stat, 0x02 mess, 0x04 url, 0x08 len, 0x10 max, matching the builder's
	 * layout.
	 */
	int bitField0_;
	int stat_;

	public boolean hasStat() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getStat() {
		return stat_;
	}

	Object mess_;

	public boolean hasMess() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * Same lazy decoding as getUrl.
	 */
	public String getMess() {
		Object ref = mess_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				mess_ = s;
			}
			return s;
		}
	}

	public ByteString getMessBytes() {
		Object ref = mess_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			mess_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	Object url_;

	public boolean hasUrl() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid UTF-8;
	 * otherwise each call decodes again and getUrlBytes still returns the original bytes instead
	 * of a re-encoding of replacement characters.
	 */
	public String getUrl() {
		Object ref = url_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				url_ = s;
			}
			return s;
		}
	}

	/**
	 * The reverse swap: a String is encoded to UTF-8 once and the ByteString kept for later size
	 * and write calls.
	 */
	public ByteString getUrlBytes() {
		Object ref = url_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			url_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	Object len_;

	public boolean hasLen() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	/**
	 * Same decoding and caching as getUrl; getLenBytes below mirrors getUrlBytes.
	 */
	public String getLen() {
		Object ref = len_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				len_ = s;
			}
			return s;
		}
	}

	public ByteString getLenBytes() {
		Object ref = len_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			len_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	int max_;

	public boolean hasMax() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	public int getMax() {
		return max_;
	}

	private void initFields() {
		stat_ = 0;
		mess_ = "";
		url_ = "";
		len_ = "";
		max_ = 0;
	}

	/**
	 * -1 not computed, 0 a required field is missing, 1 complete; the message never changes, so
	 * the answer is computed once.
	 */
	private byte memoizedIsInitialized = -1;

	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		// mess is not checked, so a message with stat, url, len and max set passes without it.
		if (!hasStat()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasUrl()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasLen()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasMax()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Computes and caches the size before writing; the value itself is not used here.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, stat_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getMessBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getUrlBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getLenBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeInt32(5, max_);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	/**
	 * Adds each set field's tag-plus-value size, then the unknown fields, and caches the sum.
	 * Example: stat = 0 and max = 5 cost 2 bytes each, a 10-byte url costs 12 (tag, length, data)
	 * and a one-byte len costs 3, giving 19 before mess or unknown fields.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(1, stat_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getMessBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBytesSize(3, getUrlBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeBytesSize(4, getLenBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeInt32Size(5, max_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Fails with InvalidProtocolBufferException on malformed bytes and also when stat, url, len or
	 * max is absent, because the parser's parseFrom checks required fields after decoding.
	 */
	public static HtmlRes parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return parser.parseFrom(data);
	}

	public static HtmlResBuilder newBuilder() {
		return HtmlResBuilder.create();
	}

	public HtmlResBuilder newBuilderForType() {
		return newBuilder();
	}

	/**
	 * Fresh builder with only the fields set on prototype copied in.
	 */
	public static HtmlResBuilder newBuilder(HtmlRes prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public HtmlResBuilder toBuilder() {
		return newBuilder(this);
	}

	/**
	 * Builder tied to a parent builder; its onChanged calls reach that parent.
	 */
	protected HtmlResBuilder newBuilder(
			BuilderParent parent) {
		HtmlResBuilder builder = new HtmlResBuilder(parent);
		return builder;
	}
	/**
	 * Builder of HtmlRes; build() throws while a required field is unset.
	 */
	public static final class HtmlResBuilder extends
			GeneratedMessage.Builder<HtmlResBuilder> implements HtmlResOrBuilder {

		private HtmlResBuilder() {
		}

		private HtmlResBuilder(BuilderParent parent) {
			super(parent);
		}

		private static HtmlResBuilder create() {
			return new HtmlResBuilder();
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return MoreAppProto.htmlResFieldAccessorTable
					.ensureFieldAccessorsInitialized(HtmlRes.class,
							HtmlResBuilder.class);
		}

		public HtmlRes getDefaultInstanceForType() {
			return HtmlRes.getDefaultInstance();
		}

		public HtmlRes build() {
			HtmlRes result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			return result;
		}

		/**
		 * Skips the required-field check that build adds; copied values are immutable ints,
		 * Strings or ByteStrings, so later builder edits do not reach the result.
		 */
		public HtmlRes buildPartial() {
			HtmlRes result = new HtmlRes(this);
			result.stat_ = stat_;
			result.mess_ = mess_;
			result.url_ = url_;
			result.len_ = len_;
			result.max_ = max_;
			result.bitField0_ = bitField0_;
			onBuilt();
			return result;
		}

		/**
		 * Fields set on other overwrite this builder's and unset ones are left; e.g. other with
		 * stat = 1 and url set, merged into a builder holding max = 9, gives stat 1, that url and
		 * max 9. The default instance has nothing set, so it returns at once.
		 */
		public HtmlResBuilder mergeFrom(HtmlRes other) {
			if (other == HtmlRes.getDefaultInstance()) {
				return this;
			}
			if (other.hasStat()) {
				setStat(other.getStat());
			}
			if (other.hasMess()) {
				// The three string fields copy the stored object directly, so bytes still
				// undecoded in other stay undecoded.
				bitField0_ |= 0x00000002;
				mess_ = other.mess_;
				onChanged();
			}
			if (other.hasUrl()) {
				bitField0_ |= 0x00000004;
				url_ = other.url_;
				onChanged();
			}
			if (other.hasLen()) {
				bitField0_ |= 0x00000008;
				len_ = other.len_;
				onChanged();
			}
			if (other.hasMax()) {
				setMax(other.getMax());
			}
			this.mergeUnknownFields(other.getUnknownFields());
			return this;
		}

		private int bitField0_;

		private int stat_;

		public boolean hasStat() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public int getStat() {
			return stat_;
		}

		public HtmlResBuilder setStat(int value) {
			bitField0_ |= 0x00000001;
			stat_ = value;
			onChanged();
			return this;
		}

		public HtmlResBuilder clearStat() {
			bitField0_ = (bitField0_ & ~0x00000001);
			stat_ = 0;
			onChanged();
			return this;
		}

		private Object mess_ = "";

		public boolean hasMess() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * Replaces stored bytes with the decoded String unconditionally, unlike HtmlRes.getMess,
		 * which keeps bytes that are not valid UTF-8.
		 */
		public String getMess() {
			Object ref = mess_;
			if (ref instanceof String) {
				return (String) ref;
			}
			String s = ((ByteString) ref).toStringUtf8();
			mess_ = s;
			return s;
		}

		/**
		 * A null value throws before the presence bit is set.
		 */
		public HtmlResBuilder setMess(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000002;
			mess_ = value;
			onChanged();
			return this;
		}

		/**
		 * Clears presence and restores the default instance's value from initFields.
		 */
		public HtmlResBuilder clearMess() {
			bitField0_ = (bitField0_ & ~0x00000002);
			mess_ = getDefaultInstance().getMess();
			onChanged();
			return this;
		}

		private Object url_ = "";

		public boolean hasUrl() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public String getUrl() {
			Object ref = url_;
			if (ref instanceof String) {
				return (String) ref;
			}
			String s = ((ByteString) ref).toStringUtf8();
			url_ = s;
			return s;
		}

		public HtmlResBuilder setUrl(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000004;
			url_ = value;
			onChanged();
			return this;
		}

		public HtmlResBuilder clearUrl() {
			bitField0_ = (bitField0_ & ~0x00000004);
			url_ = getDefaultInstance().getUrl();
			onChanged();
			return this;
		}

		private Object len_ = "";

		public boolean hasLen() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public String getLen() {
			Object ref = len_;
			if (ref instanceof String) {
				return (String) ref;
			}
			String s = ((ByteString) ref).toStringUtf8();
			len_ = s;
			return s;
		}

		public HtmlResBuilder setLen(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000008;
			len_ = value;
			onChanged();
			return this;
		}

		public HtmlResBuilder clearLen() {
			bitField0_ = (bitField0_ & ~0x00000008);
			len_ = getDefaultInstance().getLen();
			onChanged();
			return this;
		}

		private int max_;

		public boolean hasMax() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public int getMax() {
			return max_;
		}

		public HtmlResBuilder setMax(int value) {
			bitField0_ |= 0x00000010;
			max_ = value;
			onChanged();
			return this;
		}

		public HtmlResBuilder clearMax() {
			bitField0_ = (bitField0_ & ~0x00000010);
			max_ = 0;
			onChanged();
			return this;
		}
	}

	/**
	 * Decodes without enforcing required fields; AbstractParser's parseFrom performs that check
	 * afterwards.
	 */
	static final class HtmlResParser extends AbstractParser<HtmlRes> {
		public HtmlRes parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new HtmlRes(input, extensionRegistry);
		}
	}

	static {
		// Fields hold initFields values with no presence bit set, so isInitialized is false and
		// mergeFrom returns early when given this instance.
		defaultInstance = new HtmlRes(true);
		defaultInstance.initFields();
	}
}
