/*
 * Receives the file descriptor built in MoreAppProto's static initializer and stores it, together
 * with each message descriptor and its reflection field-accessor table, in MoreAppProto's static
 * fields. Message descriptors are taken by position from the file descriptor, and one is taken
 * from the nested types of another, so every index must follow the order of the serialized
 * descriptor. Each accessor table pairs a descriptor with one name per field, in field order.
 */
package com.nordetix.moreapp.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

class DescriptorAssigner implements
		Descriptors.FileDescriptor.InternalDescriptorAssigner {

	@Override
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
		// Must come first: every lookup below reads the file descriptor back through
		// MoreAppProto.getDescriptor(), which returns null before this assignment.
		MoreAppProto.fileDescriptor = root;
		MoreAppProto.appRequestDescriptor = MoreAppProto.getDescriptor()
				.getMessageTypes().get(0);
		MoreAppProto.appRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				MoreAppProto.appRequestDescriptor, new String[] { "Id", "Pack",
						"Lang", "Num", "Type", });
		MoreAppProto.appResponeDescriptor = MoreAppProto.getDescriptor()
				.getMessageTypes().get(1);
		MoreAppProto.appResponeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				MoreAppProto.appResponeDescriptor, new String[] { "Status",
						"Message", "AdInfoes", });
		MoreAppProto.adInfoDescriptor = MoreAppProto.appResponeDescriptor
				.getNestedTypes().get(0);
		MoreAppProto.adInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				MoreAppProto.adInfoDescriptor, new String[] { "Id", "Name",
						"Pack", "Icon", "Url", });
		MoreAppProto.appLogRequestDescriptor = MoreAppProto.getDescriptor()
				.getMessageTypes().get(2);
		MoreAppProto.appLogRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				MoreAppProto.appLogRequestDescriptor, new String[] { "Id",
						"Pack", "Lang", "Cid", "Mac", "Model", "Brand",
						"Country", });
		MoreAppProto.installLogRequestDescriptor = MoreAppProto.getDescriptor()
				.getMessageTypes().get(3);
		MoreAppProto.installLogRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				MoreAppProto.installLogRequestDescriptor, new String[] { "Id",
						"Ver", "Pac", "On", "Ov", "Oid", "Bra", "Mod", "Siz",
						"Lan", "Tid", "Tn", "Cn", "Cid", "Lon", "Lat", "Mac",
						"Cou", });
		MoreAppProto.baseResponseDescriptor = MoreAppProto.getDescriptor()
				.getMessageTypes().get(4);
		MoreAppProto.baseResponseFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				MoreAppProto.baseResponseDescriptor, new String[] { "Status",
						"Message", });
		// HtmlReq and HtmlRes read these two tables in internalGetFieldAccessorTable, so indices 5
		// and 6 must keep pointing at those message types.
		MoreAppProto.htmlReqDescriptor = MoreAppProto.getDescriptor()
				.getMessageTypes().get(5);
		MoreAppProto.htmlReqFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				MoreAppProto.htmlReqDescriptor, new String[] { "Aid", "Plat",
						"Lang", "Ver", "State", });
		MoreAppProto.htmlResDescriptor = MoreAppProto.getDescriptor()
				.getMessageTypes().get(6);
		MoreAppProto.htmlResFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				MoreAppProto.htmlResDescriptor, new String[] { "Stat", "Mess",
						"Url", "Len", "Max", });
		// No extension registry is returned, so the library does not re-parse the descriptor's
		// options with one.
		return null;
	}
}
