/*
 * Static helpers for HTTP GET and POST calls that all draw connections from one pooled connection
 * manager. The static initializer builds a TLS socket factory, registers it with plain HTTP under
 * the "http" and "https" schemes, and creates a pool capped at 200 connections. Each request
 * method gets a client from getHttpClient, sets a 30 s connect timeout, a 30 s wait for a pooled
 * connection and a 3 min read timeout, and runs the request through BasicResponseHandler to get
 * the body as a string. Exceptions are logged and swallowed: the JSON post then returns an empty
 * string and the other methods return null. Each method closes its client in a finally block,
 * which leaves the shared pool open.
 */
package kd.pmgt.pmbs.common.http;

import com.alibaba.fastjson.JSONObject;
import com.google.common.net.UrlEscapers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.ssl.SSLContextBuilder;

public class HttpClientUtils {
	
	
	
	private static final Log log = LogFactory.getLog(HttpClientUtils.class);
	private static final String HTTP = "http";
    private static final String HTTPS = "https";
    /**
     * Both sslsf and cm are set once in the static block and stay null if that block fails.
     */
    private static SSLConnectionSocketFactory sslsf = null;
    private static PoolingHttpClientConnectionManager cm = null;
    /**
     * Read once at class load, so changing the system property later has no effect.
     */
    private static final String STRICT_SSL = System.getProperty("enable.newssl");
    private static final Integer connectTimeout = 30000;
    /**
     * 3 × 60 × 1000 = 180000 ms is the longest time to wait for data on an open socket.
     */
    private static final Integer socketTimeout = 3 * 60 * 1000;
    private static final int DEFAULT_OVERTIME = 30000;
    
    static {
        try {
            // Only the exact value "true", in any case, turns on TLSv1.3 alongside TLSv1.2; a
            // missing property or any other value gives TLSv1.2 alone.
            if ("true".equalsIgnoreCase(STRICT_SSL)) {
                SSLContextBuilder builder = new SSLContextBuilder();
                // The SSL context is built from a builder with nothing added to it. The null
                // argument leaves cipher suites to the context's defaults, and host names are
                // checked with the library's default verifier.
                sslsf = new SSLConnectionSocketFactory(builder.build(),
                    new String[]{"TLSv1.2", "TLSv1.3"}, null,
                    SSLConnectionSocketFactory.getDefaultHostnameVerifier());
            } else {
                SSLContextBuilder builder = new SSLContextBuilder();
                sslsf = new SSLConnectionSocketFactory(builder.build(),
                    new String[]{"TLSv1.2"}, null,
                    SSLConnectionSocketFactory.getDefaultHostnameVerifier());
            }
            Registry<ConnectionSocketFactory> registry = RegistryBuilder
                    .<ConnectionSocketFactory> create().register(HTTP, new PlainConnectionSocketFactory())
                    .register(HTTPS, sslsf).build();

            cm = new PoolingHttpClientConnectionManager(registry);
            // Only the total limit is set here, so the per-route limit stays at the pool's
            // default.
            cm.setMaxTotal(200);
        } catch (Exception e) {
            // A failure here is only logged and does not stop class loading; the fields keep
            // whatever values were assigned before the error.
            log.error("info", e);
        }
    }

    /**
     * Because the connection manager is marked as shared, closing the returned client does not
     * shut down the pool. That is why every method can close its own client after each call.
     */
    public static CloseableHttpClient getHttpClient() {
        return HttpClients.custom().setSSLSocketFactory(sslsf)
                .setConnectionManager(cm).setConnectionManagerShared(true)
                .build();

    }
    
    /**
     * Sends the JSON string as a UTF-8 body with an application/json content type and returns the
     * response body, or "" on any failure.
     */
    public static String post(String url, String json) {
        String returnValue = "";
        CloseableHttpClient httpClient = getHttpClient();
        ResponseHandler<String> responseHandler = new BasicResponseHandler();
        try {
            HttpPost httpPost = new HttpPost(url);
            RequestConfig requestConfig = RequestConfig.custom()
                    .setConnectTimeout(connectTimeout)
                    .setConnectionRequestTimeout(DEFAULT_OVERTIME)
                    .setSocketTimeout(socketTimeout).build();
            httpPost.setConfig(requestConfig);

            StringEntity requestEntity = new StringEntity(json, StandardCharsets.UTF_8);
            requestEntity.setContentEncoding(StandardCharsets.UTF_8.toString());
            httpPost.setHeader("Content-type",
                    ContentType.APPLICATION_JSON.getMimeType());
            httpPost.setEntity(requestEntity);

            // BasicResponseHandler throws for status codes of 300 and above; the catch below turns
            // that into the empty default.
            returnValue = httpClient.execute(httpPost, responseHandler);
        } catch (Exception e) {
            log.error("http client post request exception info", e);
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                log.error("http client post request close IO exception info", e);
            }
        }
        return returnValue;
    }

    /**
     * Sends a multipart request with the file under the part name "file" and returns the body, or
     * null on failure.
     */
    public static String post(String url, Map<String, Object> data, File file) {
        String returnValue = null;
        CloseableHttpClient httpClient = getHttpClient();
        ResponseHandler<String> responseHandler = new BasicResponseHandler();
        FileInputStream fis = null;
        try {
            HttpPost httpPost = new HttpPost(url);
            RequestConfig requestConfig = RequestConfig.custom()
                    .setConnectTimeout(connectTimeout)
                    .setConnectionRequestTimeout(DEFAULT_OVERTIME)
                    .setSocketTimeout(socketTimeout).build();
            httpPost.setConfig(requestConfig);
            HttpEntity reqEntity = null;
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            // A file that is missing or unreadable throws here; the catch block then returns null
            // without sending anything.
            fis = new FileInputStream(file);
            builder.addBinaryBody("file", fis, ContentType.DEFAULT_BINARY, file.getName());
            // Only values that are Strings become text parts; for example, {"a":"x","n":5} sends
            // only "a".
            for (Map.Entry<String, Object> entry : data.entrySet()) {

                if (entry.getValue() instanceof String) {
                    StringBody value = new StringBody(entry.getValue().toString(),
                            ContentType.create(ContentType.TEXT_PLAIN.getMimeType(), Consts.UTF_8));
                    builder.addPart(entry.getKey(), value);
                }
            }
            reqEntity = builder.build();
            httpPost.setEntity(reqEntity);
            returnValue = httpClient.execute(httpPost, responseHandler);
        } catch (Exception e) {
            log.error("http client post request exception info", e);
        } finally {
            try {
                httpClient.close();
                if (null != fis) {
                    fis.close();
                }
            } catch (IOException e) {
                log.error("http client request close IO exception info", e);
            }
        }
        return returnValue;
    }
    
    
    /**
     * When a stream is given, this sends multipart data; when the stream is null, it sends the
     * same map as a JSON object instead. The caller still owns the stream, because this method
     * never closes it.
     */
    public static String post(String url, Map<String, String> data, InputStream fileInputStream, String fileName) {
        String returnValue = null;
        CloseableHttpClient httpClient = getHttpClient();
        ResponseHandler<String> responseHandler = new BasicResponseHandler();
        try {
            HttpPost httpPost = new HttpPost(url);
            RequestConfig requestConfig = RequestConfig.custom()
                    .setConnectTimeout(connectTimeout)
                    .setConnectionRequestTimeout(DEFAULT_OVERTIME)
                    .setSocketTimeout(socketTimeout).build();
            httpPost.setConfig(requestConfig);

            if (null != fileInputStream) {
                MultipartEntityBuilder builder = MultipartEntityBuilder.create();
                builder.addBinaryBody("file", fileInputStream, ContentType.MULTIPART_FORM_DATA, fileName);
                // Every map entry becomes a UTF-8 text part next to the file part.
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    StringBody value = new StringBody(entry.getValue(),
                            ContentType.create(ContentType.TEXT_PLAIN.getMimeType(), Consts.UTF_8));
                    builder.addPart(entry.getKey(), value);
                }
                HttpEntity requestEntity = builder.build();
                httpPost.setEntity(requestEntity);
            } else {
                // With no stream, each key and value is copied into a flat JSON object, so
                // {"k":"v"} is posted as {"k":"v"}.
                JSONObject jsonData = new JSONObject();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    jsonData.put(entry.getKey(), entry.getValue());
                }
                StringEntity requestEntity = new StringEntity(jsonData.toJSONString(), StandardCharsets.UTF_8);
                requestEntity.setContentEncoding(StandardCharsets.UTF_8.toString());
                httpPost.setHeader("Content-type", ContentType.APPLICATION_JSON.getMimeType());
                httpPost.setEntity(requestEntity);
            }
            returnValue = httpClient.execute(httpPost, responseHandler);
        } catch (Exception e) {
            log.error("http client post request exception info", e);
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                log.error("http client post request close IO exception info", e);
            }
        }
        return returnValue;
    }

    /**
     * Sends a GET request with the map encoded as a query string and returns the body, or null on
     * failure.
     */
    public static String get(String url, Map<String, String> data) {
        String returnValue = null;
        CloseableHttpClient httpClient = getHttpClient();
        ResponseHandler<String> responseHandler = new BasicResponseHandler();
        try {
            // no query string when there are no parameters
            String urlParams = toUrlParamString(data);
            // The query string is appended to the url as given.
            HttpGet httpGet = new HttpGet(urlParams == null ? url : url + urlParams);
            RequestConfig requestConfig = RequestConfig.custom()
                    .setConnectTimeout(connectTimeout)
                    .setConnectionRequestTimeout(DEFAULT_OVERTIME)
                    .setSocketTimeout(socketTimeout).build();
            httpGet.setConfig(requestConfig);
            returnValue = httpClient.execute(httpGet, responseHandler);
        } catch (Exception e) {
            log.error("http client get request exception info", e);
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                log.error("http client get request close IO exception info", e);
            }
        }
        return returnValue;
    }
    
    /**
     * Builds "?k1=v1&k2=v2" in the map's iteration order; values are form-escaped and keys are
     * appended as they are. For example, {"q":"a b"} gives "?q=a+b". A null or empty map returns
     * null, not an empty string.
     */
    public static String toUrlParamString(Map<String, String> params){
        if (null != params && !params.isEmpty()) {
            StringBuilder paramsString = new StringBuilder();
            paramsString.append('?');
            int length = params.size();
            int index = 1;
            for (Map.Entry<String, String> param : params.entrySet()) {
                paramsString.append(param.getKey()).append('=').append(UrlEscapers.urlFormParameterEscaper().escape(param.getValue()));
                // An ampersand goes after every pair but the last, so with 3 entries only index 1
                // and index 2 add one.
                if( index < length ) {
                    paramsString.append('&');
                }
                index++;
            }
            return paramsString.toString();
        }
        return null;
    }
}
