/*
 * Constant strings; TRACKING_REVISION is put into URLUploadRequest's rethrown exception messages.
 */
package com.elleno.asotracking;

final class Version
{
   static final String TRACKING_REVISION = "50026";
   static final String CHECKSUM          = "ed47b401ac0c8da075ca69bcd3ea46bb6592209f";
}
