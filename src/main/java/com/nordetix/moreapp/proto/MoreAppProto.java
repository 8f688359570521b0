/*
 * Holds the protocol-buffer file descriptor and, for each message type, its descriptor and
 * reflection accessor table. The static initializer parses a serialized descriptor and hands the
 * result to DescriptorAssigner, which fills every static field here. The message classes read
 * their tables from these fields, so the first reflective access on any of them loads this class
 * first; until the initializer finishes, all fields are null.
 */
package com.nordetix.moreapp.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class MoreAppProto {
	/**
	 * Reads the field DescriptorAssigner sets; during class initialization, before that
	 * assignment, it returns null.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	/**
	 * Package-private so DescriptorAssigner can write them and the message classes can read them;
	 * each descriptor and table pair belongs to one message type.
	 */
	static Descriptors.Descriptor appRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable appRequestFieldAccessorTable;
	static Descriptors.Descriptor appResponeDescriptor;
	static GeneratedMessage.FieldAccessorTable appResponeFieldAccessorTable;
	static Descriptors.Descriptor adInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable adInfoFieldAccessorTable;
	static Descriptors.Descriptor appLogRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable appLogRequestFieldAccessorTable;
	static Descriptors.Descriptor installLogRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable installLogRequestFieldAccessorTable;
	static Descriptors.Descriptor baseResponseDescriptor;
	static GeneratedMessage.FieldAccessorTable baseResponseFieldAccessorTable;
	static Descriptors.Descriptor htmlReqDescriptor;
	static GeneratedMessage.FieldAccessorTable htmlReqFieldAccessorTable;
	static Descriptors.Descriptor htmlResDescriptor;
	static GeneratedMessage.FieldAccessorTable htmlResFieldAccessorTable;
	static Descriptors.FileDescriptor fileDescriptor;
	static {
		// Serialized descriptor of proto/moreapp_proto.proto
		String[] descriptorData = {
				"\n\031proto/moreapp_proto.proto\022$com.nordetix"
						+ ".moreapp.protocol.buffer\"O\n\nAppReques"
						+ "t\022\n\n\002id\030\001 \002(\005\022\f\n\004pack\030\002 \002(\t\022\f\n\004lang\030\003 \002"
						+ "(\t\022\013\n\003num\030\004 \002(\005\022\f\n\004type\030\005 \002(\005\"\305\001\n\nAppResp"
						+ "one\022\016\n\006status\030\001 \002(\005\022\017\n\007message\030\002 \001(\t\022I\n"
						+ "\badInfoes\030\003 \003(\01327.com.nordetix.moreapp."
						+ "protocol.buffer.AppRespone.AdInfo\032K\n\006AdI"
						+ "nfo\022\n\n\002id\030\001 \002(\005\022\f\n\004name\030\002 \002(\t\022\f\n\004pack\030\003 \002"
						+ "(\t\022\f\n\004icon\030\004 \002(\t\022\013\n\003url\030\005 \002(\t\"\200\001\n\rAppLog"
						+ "Request\022\n\n\002id\030\001 \002(\005\022\f\n\004pack\030\002 \002(\t\022\f\n\004la",
				"ng\030\003 \001(\t\022\013\n\003cid\030\004 \001(\005\022\013\n\003mac\030\005 \001(\t\022\r\n\005mo"
						+ "del\030\006 \001(\t\022\r\n\005brand\030\007 \001(\t\022\017\n\007country\030\010 \001("
						+ "\t\"\370\001\n\021InstallLogRequest\022\n\n\002id\030\001 \002(\005\022\013\n\003v"
						+ "er\030\002 \001(\t\022\013\n\003pac\030\003 \002(\t\022\n\n\002on\030\004 \001(\t\022\n\n\002ov\030"
						+ "\005 \001(\t\022\013\n\003oid\030\006 \001(\t\022\013\n\003bra\030\007 \001(\t\022\013\n\003mod\030\010 "
						+ "\001(\t\022\013\n\003siz\030\t \001(\t\022\013\n\003lan\030\n \001(\t\022\013\n\003tid\030\013 \001"
						+ "(\t\022\n\n\002tn\030\014 \001(\t\022\n\n\002cn\030\r \001(\t\022\013\n\003cid\030\016 \001(\t"
						+ "\022\013\n\003lon\030\017 \001(\t\022\013\n\003lat\030\020 \001(\t\022\013\n\003mac\030\021 \001(\t\022\013"
						+ "\n\003cou\030\022 \001(\t\"/\n\014BaseResponse\022\016\n\006status\030\001 \002("
						+ "\005\022\017\n\007message\030\002 \001(\t\"N\n\007HtmlReq\022\013\n\003aid\030",
				"\001 \002(\005\022\f\n\004plat\030\002 \002(\005\022\f\n\004lang\030\003 \002(\t\022\013\n\003ver\030"
						+ "\004 \002(\005\022\r\n\005state\030\005 \002(\005\"L\n\007HtmlRes\022\f\n\004stat\030"
						+ "\001 \002(\005\022\f\n\004mess\030\002 \001(\t\022\013\n\003url\030\003 \002(\t\022\013\n\003len\030\004"
						+ " \002(\t\022\013\n\003max\030\005 \002(\005B3\n$com.nordetix.morea"
						+ "pp.protocol.bufferB\013MoreAppInfo"
		};
		// The string pieces are joined in order and each char taken as one byte, so the split
		// points carry no meaning but every escape must stay exactly as written. The descriptor
		// has no dependencies, hence the empty array; the library builds the FileDescriptor, then
		// passes it to the assigner.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new DescriptorAssigner();
		// Throws if the bytes do not form a valid descriptor, which fails initialization of this
		// class and of every message class that reads these fields.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				descriptorData, new Descriptors.FileDescriptor[] {},
				assigner);
	}
}
