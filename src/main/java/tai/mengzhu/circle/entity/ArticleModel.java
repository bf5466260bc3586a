/*
 * Plain holder of one article's public title, img and url strings.
 */
package tai.mengzhu.circle.entity;

public class ArticleModel {
    public String title;
    public String img;
    public String url;
}
