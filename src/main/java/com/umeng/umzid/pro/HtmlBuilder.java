/*
 * Builds HTML page strings by plain concatenation, placing fixed head and foot templates around
 * body content from the caller. Small helpers turn URLs into stylesheet and script tags. Content
 * and URLs are inserted verbatim, so callers pass markup that is already well formed. HTML_HEAD
 * and QUILL_HEAD end with the body open, and their paired feet, HTML_FOOT and QUILL_FOOT, close
 * body and html after the content. The other wrap methods supply their own head and foot text
 * inline.
 */
package com.umeng.umzid.pro;

import java.util.List;

public class HtmlBuilder
{
    /**
     * Public text constants for the MIME type and encoding of the generated pages; nothing in this
     * class reads them.
     */
    public static final String CONTENT_TYPE_HTML = "text/html; charset=utf-8";
    public static final String ENCODING_UTF8     = "utf-8";

    /**
     * Every member is static, and the private constructor stops any instance from being created.
     */
    private HtmlBuilder()
    {
    }

    /**
     * String.format puts the URL in place of %s exactly as given, inside the double quotes of
     * href.
     */
    private static final String CSS_LINK_FORMAT                 = "<link rel=\"stylesheet\" type=\"text/css\" href=\"%s\"/>";
    /**
     * A script tag with an empty body, with the URL filling the src attribute.
     */
    private static final String SCRIPT_FORMAT                   = "<script src=\"%s\"></script>";
    /**
     * wrap() inserts this between the head and the content, so any div with class headline in the
     * content is not displayed.
     */
    private static final String HEADLINE_HIDE_STYLE             = "<style>div.headline{display:none;}</style>";

    /**
     * Page head that loads quillEditor.css from the Android asset folder and caps body images at
     * the container width. It ends inside an open body, which HTML_FOOT closes.
     */
    public static final String HTML_HEAD                        = "<!DOCTYPE html>\n" +
                                                                        "<html lang=\"en\">\n" +
                                                                        "<head>\n" +
                                                                        "    <meta charset=\"UTF-8\">\n" +
                                                                        "    <title>Document</title>\n" +
                                                                        "</head>\n" +
                                                                        "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quillEditor.css\">\n" +
                                                                        "<style type=\"text/css\">\n" +
                                                                        "    body img{\n" +
                                                                        "        max-width:100%;\n" +
                                                                        "    }\n" +
                                                                        "</style>\n" +
                                                                        "<body>\n" ;
    /**
     * Style block that wrapEditorContent appends after the content. It targets the
     * editor-content-main wrapper, hides its overflow, and caps images at full width with top
     * alignment.
     */
    public static final String EDITOR_CONTENT_STYLE             =  "<style>\n" +
                                                                                ".editor-content-main {\n" +
                                                                                "    z-index:1;\n" +
                                                                                "    position: relative;\n" +
                                                                                "    display: block;\n" +
                                                                                "    margin-bottom: 15px;\n" +
                                                                                "    width: 100%;\n" +
                                                                                "    overflow: hidden;\n" +
                                                                                "}\n" +
                                                                                ".editor-content-main img {\n" +
                                                                                "    max-width:100%;\n" +
                                                                                "    vertical-align: top;\n" +
                                                                                "}\n" +
                                                                                "</style>";
    /**
     * Head for wrapQuill. Besides the asset stylesheet, it zeroes .ql-editor padding and sets a
     * minimum height of the viewport minus 55px. It ends inside an opened div with classes layout,
     * news_details and ql-container, so the content lands inside that container.
     */
    public static final String QUILL_HEAD                        = "<!DOCTYPE html>\n" +
                                                                            "<html lang=\"en\">\n" +
                                                                            "<head>\n" +
                                                                            "    <meta charset=\"UTF-8\">\n" +
                                                                            "    <title>Document</title>\n" +
                                                                            "</head>\n" +
                                                                            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quillEditor.css\">\n" +
                                                                            "<style type=\"text/css\">\n" +
                                                                            "    body{\n" +
                                                                            "        max-width:100%;\n" +
                                                                            "    }\n" +
                                                                            "    body img{\n" +
                                                                            "        max-width:100%;\n" +
                                                                            "    }\n" +
                                                                            "    .ql-editor {\n" +
                                                                            "        padding: 0!important;\n" +
                                                                            "    }\n" +
                                                                            "    .layout{\n" +
                                                                            "        text-align: left;\n" +
                                                                            "        overflow: hidden;\n" +
                                                                            "    }\n" +
                                                                            "    .news_details{\n" +
                                                                            "        padding: 0px;\n" +
                                                                            "        margin-top: 1px!important;\n" +
                                                                            "        background: #fff;\n" +
                                                                            "        min-height: calc(100vh - 55px);\n" +
                                                                            "    }\n" +
                                                                            "</style>\n" +
                                                                            "<body>\n" +
                                                                            "    <div class=\"layout news_details ql-container\">\n" +
                                                                            "      ";
    /**
     * Closes the body and html elements that HTML_HEAD opens.
     */
    public static final String HTML_FOOT                        = " \n" +
            "</body>\n" +
            "</html>";

    /**
     * Foot paired with QUILL_HEAD, which closes body and html after the content.
     */
    public static final String QUILL_FOOT                         =  "<div> \n" +
                                                                             "</body>\n" +
                                                                             "</html>";

    public static String cssLink(String cssUrl)
    {
        // For example, cssLink("a.css") returns a link tag whose href is a.css.
        return String.format(CSS_LINK_FORMAT, cssUrl);
    }

    public static String cssLinks(List<String> cssUrls)
    {
        StringBuilder sb = new StringBuilder();
        // Tags are appended in list order with no separator. An empty list gives an empty string,
        // and a null list throws NullPointerException from the for-each loop.
        for (String url : cssUrls)
        {
            sb.append(cssLink(url));
        }
        return sb.toString();
    }

    public static String script(String jsUrl)
    {
        return String.format(SCRIPT_FORMAT, jsUrl);
    }

    public static String scripts(List<String> jsUrls)
    {
        StringBuilder sb = new StringBuilder();
        // Same pattern as cssLinks, applied to script tags.
        for (String url : jsUrls)
        {
            sb.append(script(url));
        }
        return sb.toString();
    }

    private static String wrap(String content, String headFormat, String footFormat)
    {
        // The order is head, then the headline-hiding style, then content, then foot.
        // String.concat throws NullPointerException if content is null.
        return headFormat.concat(HEADLINE_HIDE_STYLE)
                .concat(content).concat(footFormat);
    }

    public static String wrapZhihu(String content){
        // Here the head is a single remote stylesheet link and the foot is script(""), an
        // empty-src script tag, so the result has no html or body element of its own.
        return wrap(content, cssLink("http://news-at.zhihu.com/css/news_qa.auto.css?v=4b3e3"), script(""));
    }

    public static String wrapViewport(String html){
        // The viewport meta fixes the layout width to the device width at scale 1 with zoom
        // disabled. The style block removes every margin and padding and stretches images to full
        // width with proportional height.
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>*{margin:0;padding:0;}img{max-width: 100%; width:100%; height:auto;}</style>" +
                "</head><body>";
        String foot =  "</body></html>";
        // Each spaceball.gif followed by a quote gains an inline display:none, so
        // src="x/spaceball.gif" becomes src="x/spaceball.gif" style="display:none" within the same
        // tag.
        String filterBodyContent = html.replace("spaceball.gif\"", "spaceball.gif\" style=\"display:none\" "); //隐藏占位图
        String result = head + filterBodyContent + foot;
        return result;
    }
    
    public static String wrapVideo(String html){
        // Stylesheet and script paths are relative, so they resolve against the base URL the page
        // is loaded with. myFunction sets loop on the element with id videoTag and plays it, and
        // it runs only when something in the page calls it.
        String head = "<html><html xmlns=\"http://www.w3.org/1999/xhtml\">  \n" +  
                "<head>  \n" +  
                "    <meta name=\"viewport\" content=\"\"/>  \n" +  
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>  \n" +  
                "    <title>xx</title>  \n" +  
                "      \n" +  
                "    <link rel=\"stylesheet\" type=\"text/css\" href=\"css/main.css\"  media=\"all\"/>  \n" +  
                "  \n" +  
                "    <script type=\"text/javascript\" src=\"lib/jquery-1.7.2.min.js\"> </script>  \n" +  
                "    <script type=\"text/javascript\" src=\"lib/jquery-ui-1.8.23.custom.min.js\"> </script>  \n" +  
                "    <script type=\"text/javascript\" src=\"lib/jquery.confirm.js\"> </script>        \n" +  
                "    <script type=\"text/javascript\" src=\"js/main.js\"> </script>  \n" +  
                "      \n" +  
                "<script type=\"text/javascript\">  \n" +  
                "    function myFunction()  \n" +  
                "    {  \n" +  
                "        //document.getElementById(\"demo\").innerHTML=\"My First JavaScript Function\";  \n" +  
                "        var videos = document.getElementById('videoTag');   \n" +  
                "        videos.loop = 'loop';  \n" +  
                "        videos.play();  \n" +  
                "          \n" +  
                "    }  \n" +  
                "</script>  \n" +  
                "</head>  ";
        String baody = "<body>";
        String end = "</body></html>";
        // The content goes straight inside the body tags, after the head.
        String result = head + baody + html + end;
        return result;
    }

    public static String wrapEditorContent(String content)
    {
        // The content is wrapped in a div with class editor-content-main, and EDITOR_CONTENT_STYLE
        // is appended after the closing div instead of being placed in a head.
        String contentMain="<div class=\"editor-content-main\">";
        String end="</div>";
        return contentMain.concat(content).concat(end).concat(EDITOR_CONTENT_STYLE);
    }

    public static String wrapQuill(String content){
        // QUILL_HEAD already opens the container div, so content should be body markup only.
        return QUILL_HEAD.concat(content).concat(QUILL_FOOT);
    }

}
