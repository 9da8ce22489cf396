/*
 * Stand-in for the app's backend, which can't be had: an S3 object store for the AWS S3 Android
 * client with path-style addressing pointed at the local server. PUT/GET/HEAD/DELETE /bucket/key,
 * multipart uploads, and GET /bucket?prefix= listings as S3's ListBucketResult XML (v1 and v2).
 * The app's "bucket" names may hold a path ("code/demo"), so objects are kept by their full path.
 */
package local.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import local.backend.LocalBackend.Req;
import local.backend.LocalBackend.Resp;

final class S3Api {

    static final class S3Object {
        final byte[] data;
        final String type;
        final String etag;
        final Date modified = new Date();
        final Map<String, String> meta = new LinkedHashMap<>();

        S3Object(byte[] data, String type, String etag) {
            this.data = data;
            this.type = type == null || type.isEmpty() ? "application/octet-stream" : type;
            this.etag = etag;
        }
    }

    private final NavigableMap<String, S3Object> objects = new ConcurrentSkipListMap<>();
    private final Map<String, Map<Integer, byte[]>> uploads = new ConcurrentHashMap<>();

    /** Starts with the objects of seed.json's "s3" section: path to {type, base64}. */
    S3Api(com.google.gson.JsonObject seed) {
        for (Map.Entry<String, com.google.gson.JsonElement> e : seed.entrySet()) {
            com.google.gson.JsonObject o = e.getValue().getAsJsonObject();
            byte[] data = java.util.Base64.getDecoder().decode(LocalBackend.Json.str(o, "base64"));
            try {
                objects.put(e.getKey(), new S3Object(data, LocalBackend.Json.str(o, "type"), md5(data)));
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /** Stored object by full path ("bucket/key"), for tests. */
    S3Object get(String path) {
        return objects.get(path);
    }

    Resp handle(Req r) throws Exception {
        String path = r.path.startsWith("/s3/") ? r.path.substring(4) : r.path.substring(1);
        if (path.endsWith("/") && !"PUT".equals(r.method)) path = path.substring(0, path.length() - 1);
        switch (r.method) {
            case "PUT":
                if (r.query.containsKey("uploadId")) {
                    byte[] part = r.body;
                    part = decodeAwsChunked(part, r);
                    Map<Integer, byte[]> parts = uploads.get(r.q("uploadId"));
                    if (parts == null) return error(404, "NoSuchUpload", path);
                    // Any part number and part size is accepted here; S3 limits part numbers to 1
                    // through 10,000 and fails completion with EntityTooSmall for a part other
                    // than the last that is under 5 MiB.
                    parts.put(Integer.parseInt(r.q("partNumber")), part);
                    return Resp.bytes(200, null, new byte[0]).header("ETag", "\"" + md5(part) + "\"");
                }
                if (!path.contains("/")) return Resp.bytes(200, null, new byte[0]);   // create bucket
                return put(path, r.body, r);
            case "POST":
                if (r.query.containsKey("uploads")) {
                    String id = UUID.randomUUID().toString();
                    uploads.put(id, new ConcurrentHashMap<>());
                    return xml("<InitiateMultipartUploadResult>" + tag("Bucket", bucketOf(path)) + tag("Key", keyOf(path))
                            + tag("UploadId", id) + "</InitiateMultipartUploadResult>");
                }
                if (r.query.containsKey("uploadId")) {
                    Map<Integer, byte[]> parts = uploads.remove(r.q("uploadId"));
                    if (parts == null) return error(404, "NoSuchUpload", path);
                    java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
                    // Completion joins every uploaded part in number order and ignores the part
                    // list in the request body; S3 assembles only the listed parts and answers
                    // InvalidPart when a listed ETag does not match.
                    for (Integer n : new TreeSet<>(parts.keySet())) all.write(parts.get(n));
                    put(path, all.toByteArray(), r);
                    S3Object o = objects.get(path);
                    // The ETag here is the MD5 of the whole object; S3 gives a multipart object
                    // the MD5 of the parts' binary MD5s followed by a dash and the part count.
                    return xml("<CompleteMultipartUploadResult>" + tag("Bucket", bucketOf(path)) + tag("Key", keyOf(path))
                            + tag("ETag", "\"" + o.etag + "\"") + "</CompleteMultipartUploadResult>");
                }
                return error(400, "InvalidRequest", path);
            case "DELETE":
                // An unknown uploadId still gets 204 here; S3 answers 404 NoSuchUpload when
                // aborting an upload it does not know.
                if (r.query.containsKey("uploadId")) uploads.remove(r.q("uploadId"));
                else objects.remove(path);
                return Resp.bytes(204, null, new byte[0]);
            case "HEAD":
            case "GET":
                S3Object o = objects.get(path);
                if (o == null) {
                    // Buckets are never tracked, so a listing or HEAD of any bucket succeeds,
                    // empty if nothing is stored under it; S3 answers 404 NoSuchBucket for a
                    // bucket that does not exist.
                    boolean listing = r.query.containsKey("list-type") || r.query.containsKey("prefix")
                            || r.query.containsKey("delimiter") || r.query.containsKey("marker") || !path.contains("/");
                    if (listing && "GET".equals(r.method)) return list(path, r);
                    if (listing) return Resp.bytes(200, null, new byte[0]);
                    return "HEAD".equals(r.method) ? Resp.bytes(404, null, new byte[0]) : error(404, "NoSuchKey", path);
                }
                return object(o, r);
            default:
                return error(405, "MethodNotAllowed", path);
        }
    }

    private Resp put(String path, byte[] data, Req r) throws Exception {
        data = decodeAwsChunked(data, r);
        S3Object o = new S3Object(data, r.header("Content-Type"), md5(data));
        for (Map.Entry<String, List<String>> h : r.headers.entrySet()) {
            String k = h.getKey().toLowerCase(Locale.ROOT);
            if (k.startsWith("x-amz-meta-") && !h.getValue().isEmpty()) o.meta.put(k, h.getValue().get(0));
        }
        objects.put(path, o);
        return Resp.bytes(200, null, new byte[0]).header("ETag", "\"" + o.etag + "\"");
    }

    /**
     * A SigV4 streaming upload ("x-amz-content-sha256: STREAMING-AWS4-HMAC-SHA256-PAYLOAD",
     * Content-Encoding aws-chunked) frames the data as "hex-size;chunk-signature=...\r\n data \r\n"
     * chunks ending with a zero-size one; the object is the data without the framing.
     */
    private static byte[] decodeAwsChunked(byte[] body, Req r) {
        boolean chunked = r.header("x-amz-content-sha256").startsWith("STREAMING-")
                || r.header("Content-Encoding").contains("aws-chunked");
        if (!chunked) return body;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = i;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) eol++;
            String head = new String(body, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";", 2)[0].trim(), 16);
            if (size == 0) break;
            out.write(body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private Resp object(S3Object o, Req r) {
        byte[] data = o.data;
        int status = 200;
        Resp resp;
        String range = r.header("Range");
        String contentRange = null;
        if (range.startsWith("bytes=") && data.length > 0) {
            String[] ab = range.substring(6).split("-", 2);
            long a = ab[0].isEmpty() ? Math.max(0, data.length - Long.parseLong(ab[1])) : Long.parseLong(ab[0]);
            long b = ab.length < 2 || ab[1].isEmpty() || ab[0].isEmpty() ? data.length - 1 : Math.min(Long.parseLong(ab[1]), data.length - 1);
            // A range that starts past the end falls through to the whole object with 200; S3
            // answers 416 InvalidRange.
            if (a <= b && a < data.length) {
                byte[] part = new byte[(int) (b - a + 1)];
                System.arraycopy(data, (int) a, part, 0, part.length);
                contentRange = "bytes " + a + "-" + b + "/" + data.length;
                data = part;
                status = 206;
            }
        }
        resp = Resp.bytes(status, o.type, data);
        resp.header("ETag", "\"" + o.etag + "\"").header("Last-Modified", httpDate(o.modified))
                .header("Accept-Ranges", "bytes");
        if (contentRange != null) resp.header("Content-Range", contentRange);
        if ("HEAD".equals(r.method)) resp.header("Content-Length", String.valueOf(data.length));
        for (Map.Entry<String, String> m : o.meta.entrySet()) resp.header(m.getKey(), m.getValue());
        return resp;
    }

    private Resp list(String bucket, Req r) throws Exception {
        boolean v2 = "2".equals(r.q("list-type"));
        boolean urlEnc = "url".equals(r.q("encoding-type"));
        String prefix = r.q("prefix");
        String delimiter = r.q("delimiter");
        String after = v2 ? (r.query.containsKey("continuation-token") ? r.q("continuation-token") : r.q("start-after")) : r.q("marker");
        // Any max-keys value is used as given; S3 returns at most 1,000 entries per page.
        int max = r.q("max-keys").isEmpty() ? 1000 : Integer.parseInt(r.q("max-keys"));
        String base = bucket + "/";
        List<String> keys = new ArrayList<>();
        TreeSet<String> prefixes = new TreeSet<>();
        boolean truncated = false;
        for (Map.Entry<String, S3Object> e : objects.tailMap(base + prefix, true).entrySet()) {
            if (!e.getKey().startsWith(base + prefix)) break;
            String key = e.getKey().substring(base.length());
            if (!after.isEmpty() && key.compareTo(after) <= 0) continue;
            if (!delimiter.isEmpty()) {
                int d = key.indexOf(delimiter, prefix.length());
                if (d >= 0) {
                    prefixes.add(key.substring(0, d + delimiter.length()));
                    continue;
                }
            }
            // Only keys count toward max-keys here, while common prefixes are collected without
            // limit; S3 counts both toward the page size.
            if (keys.size() >= max) {
                truncated = true;
                break;
            }
            keys.add(key);
        }
        StringBuilder sb = new StringBuilder("<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">");
        sb.append(tag("Name", bucket)).append(tag("Prefix", enc(prefix, urlEnc))).append(tag("MaxKeys", String.valueOf(max)));
        if (!delimiter.isEmpty()) sb.append(tag("Delimiter", delimiter));
        if (urlEnc) sb.append(tag("EncodingType", "url"));
        sb.append(tag("IsTruncated", String.valueOf(truncated)));
        if (v2) {
            sb.append(tag("KeyCount", String.valueOf(keys.size() + prefixes.size())));
            // The token is the last key returned; S3's continuation token is opaque.
            if (truncated) sb.append(tag("NextContinuationToken", keys.get(keys.size() - 1)));
        } else {
            sb.append(tag("Marker", after));
            if (truncated) sb.append(tag("NextMarker", keys.get(keys.size() - 1)));
        }
        for (String k : keys) {
            S3Object o = objects.get(base + k);
            sb.append("<Contents>").append(tag("Key", enc(k, urlEnc))).append(tag("LastModified", isoDate(o.modified)))
                    .append(tag("ETag", "\"" + o.etag + "\"")).append(tag("Size", String.valueOf(o.data.length)))
                    .append(tag("StorageClass", "STANDARD")).append("</Contents>");
        }
        for (String p : prefixes) sb.append("<CommonPrefixes>").append(tag("Prefix", enc(p, urlEnc))).append("</CommonPrefixes>");
        sb.append("</ListBucketResult>");
        return xml(sb.toString());
    }

    private static String bucketOf(String path) {
        int i = path.indexOf('/');
        return i < 0 ? path : path.substring(0, i);
    }

    private static String keyOf(String path) {
        int i = path.indexOf('/');
        return i < 0 ? "" : path.substring(i + 1);
    }

    private static Resp xml(String body) {
        return Resp.bytes(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static Resp error(int status, String code, String path) {
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error>" + tag("Code", code) + tag("Message", code)
                + tag("Resource", "/" + path) + tag("RequestId", UUID.randomUUID().toString()) + "</Error>";
        return Resp.bytes(status, "application/xml", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String tag(String name, String value) {
        return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + name + ">";
    }

    private static String enc(String s, boolean url) throws Exception {
        return url ? URLEncoder.encode(s, "UTF-8").replace("%2F", "/").replace("+", "%20") : s;
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String httpDate(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(d);
    }

    private static String isoDate(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }
}
