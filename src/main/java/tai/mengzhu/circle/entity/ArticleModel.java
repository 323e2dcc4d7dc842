/*
 * Supplies fixed, in-code lists of articles, each pairing a display title with a remote image
 * address and a relative .txt path. Each of the four static factory methods builds and returns a
 * new ArrayList on every call, so a caller may reorder or trim its copy without affecting later
 * calls. The methods share no state and can be called in any order. The 文案素材 paths form one
 * numbered run across three methods: getData holds 1–10, getData1 holds 11–25 and getWan holds 26.
 * getPyq uses the separate 朋友圈 folder, numbered 1–10.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All fields are Strings, so a whole instance can be written out through Java serialization.
 */
public class ArticleModel implements Serializable {
    public String title;
    /**
     * Full web address of the cover image, query string included; it is an empty string for the
     * single getWan entry.
     */
    public String img;
    /**
     * Not a web address but a relative path ending in .txt, such as 文案素材/3.txt, made of a folder
     * name and a numbered file.
     */
    public String url;

    /**
     * Stores the three values as given with no checks, so null or empty strings pass straight
     * through to the fields.
     */
    public ArticleModel(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * Returns ten entries in fixed order; list index i maps to file 文案素材/(i+1).txt, so index 0
     * reads 1.txt and index 9 reads 10.txt.
     */
    public static List<ArticleModel> getData() {
        // Nothing is cached, so every call allocates fresh ArticleModel objects along with the
        // list.
        List<ArticleModel> listmodels = new ArrayList<>();
        listmodels.add(new ArticleModel("没有人会拒绝的央视文案", "https://pics0.baidu.com/feed/d043ad4bd11373f00cf9b4a28c8801f7faed0458.jpeg?token=d2f56dba0b59cd91b076e1434406bdaf", "文案素材/1.txt"));
        listmodels.add(new ArticleModel("各种文案大全,一网打尽", "https://pics0.baidu.com/feed/9c16fdfaaf51f3de509d356310d980113a297954.jpeg?token=bd87241ed015302a06c8a834af316ba4", "文案素材/2.txt"));
        listmodels.add(new ArticleModel("万物皆美好！绝美文案来袭", "https://pics0.baidu.com/feed/35a85edf8db1cb1330e7d5e337de364090584bc9.jpeg?token=5e2241af59960b9848a6a496d62524b8", "文案素材/3.txt"));
        listmodels.add(new ArticleModel("文案素材库,创意无限", "https://pics0.baidu.com/feed/b2de9c82d158ccbf18e6e16c74d9db30b1354119.jpeg?token=8ef99ef88782adca2be51e460e5526f5", "文案素材/4.txt"));
        listmodels.add(new ArticleModel("情感语录文案素材库,一网打尽", "https://pics0.baidu.com/feed/2e2eb9389b504fc23410af1beb988b1f90ef6d30.jpeg?token=6f7f6a6205e9f7d0b973031fc1e766dd", "文案素材/5.txt"));
        listmodels.add(new ArticleModel("情感语录精选文案素材库", "https://pics0.baidu.com/feed/14ce36d3d539b600bdca6bcdab677424c65cb70d.jpeg?token=8b5084b5fb72900a894a14ec4d0e924c", "文案素材/6.txt"));
        listmodels.add(new ArticleModel("风景文案素材", "https://pics0.baidu.com/feed/ca1349540923dd54792b1d8bcd837bd09d824815.jpeg?token=5f6d22a6e98282bd91b50865c5c8ed99", "文案素材/7.txt"));
        listmodels.add(new ArticleModel("短视频情感文案素材库", "https://pics0.baidu.com/feed/78310a55b319ebc471328d079c5285f21f17166c.jpeg?token=bf84b89b697a791dde386c9f4a6db45c", "文案素材/8.txt"));
        listmodels.add(new ArticleModel("励志文案素材库", "https://pics0.baidu.com/feed/e1fe9925bc315c603a7eeef1205dfb1d4854773b.jpeg?token=d5d9e5a1c2731e20144f2e91ec519989", "文案素材/9.txt"));
        listmodels.add(new ArticleModel("正能量文案", "https://pics0.baidu.com/feed/a8773912b31bb051a6f6cceae64748ba48ede0ea.jpeg?token=2aabcf8d6a52504cb276c8a79bf623fa", "文案素材/10.txt"));
        return listmodels;
    }

    /**
     * Returns fifteen entries that continue the numbering from getData: the file number is the
     * index plus 11, so index 0 maps to 11.txt and index 14 to 25.txt.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> listmodels = new ArrayList<>();
        listmodels.add(new ArticleModel("情感爆款文案", "https://pics0.baidu.com/feed/2fdda3cc7cd98d100ed81b4fd711eb017bec9079.jpeg?token=c6e7761ec388543fe112b452b893106b", "文案素材/11.txt"));
        listmodels.add(new ArticleModel("漫至死不渝", "https://pics0.baidu.com/feed/fc1f4134970a304ef132c595f78acb88c9175c19.jpeg?token=11e7c412805fb316eaabd1efcba04f70", "文案素材/12.txt"));
        listmodels.add(new ArticleModel("创意满满", "https://pics0.baidu.com/feed/f2deb48f8c5494ee73c86609365c7af098257e6b.jpeg?token=20fd7a414a244c903d20640f07839c2b", "文案素材/13.txt"));
        listmodels.add(new ArticleModel("短视频文案素材，创意满满", "https://pics0.baidu.com/feed/6609c93d70cf3bc7c76ee89db0bb4dafcc112a9a.jpeg?token=cbdf879ae3fac841a7080543cde1a0e1", "文案素材/14.txt"));
        listmodels.add(new ArticleModel("一路走来，不再骄傲，文案记录成长", "https://pics0.baidu.com/feed/42a98226cffc1e179e011a11180c0e0d728de9fb.jpeg?token=69a9523607682ad5ae624ed932840a16", "文案素材/15.txt"));
        listmodels.add(new ArticleModel("社交媒体文案", "https://pics0.baidu.com/feed/0b46f21fbe096b63145d795b4c2e954bebf8ac25.jpeg?token=f1b4fe05783f4038729eb2393066e4e9", "文案素材/16.txt"));
        listmodels.add(new ArticleModel("少年感的文案", "https://pics0.baidu.com/feed/e4dde71190ef76c6a7e09c7a4732a2f6af516765.jpeg?token=94308e2a4f5359181ba6a5bcef2c8914", "文案素材/17.txt"));
        // Shares its title with the last getData entry but points to a different image and file
        // (18.txt rather than 10.txt), so titles are not unique keys.
        listmodels.add(new ArticleModel("正能量文案", "https://pics0.baidu.com/feed/1f178a82b9014a902f4086479091c41cb11beec0.jpeg?token=397f68729b59d047aa37e24ac77bfaa6", "文案素材/18.txt"));
        listmodels.add(new ArticleModel("素材文案", "https://pics0.baidu.com/feed/0eb30f2442a7d933a508015b2c28fa1c72f001ec.jpeg?token=8eab4ce7f84aee46a5bbc2dfed265205", "文案素材/19.txt"));
        listmodels.add(new ArticleModel("情感爆款文案素材库", "https://pics0.baidu.com/feed/bd3eb13533fa828b755ad973c69e703b960a5ab1.jpeg?token=44d5289d2c22020a08219078f6bc467b", "文案素材/20.txt"));
        listmodels.add(new ArticleModel("生活文案素材", "https://pics0.baidu.com/feed/54fbb2fb43166d2236e938a2e4e30cf89152d2bd.jpeg?token=e4d4158c9038c5b7d521ca427e4f59ca", "文案素材/21.txt"));
        listmodels.add(new ArticleModel("经典语录文案", "https://pics0.baidu.com/feed/0823dd54564e9258d9eb0a37f612a856cebf4eae.jpeg?token=37bc53b4f15321b974b743708a0a506f", "文案素材/22.txt"));
        listmodels.add(new ArticleModel("百用不腻的神仙作文素材", "https://pics0.baidu.com/feed/d043ad4bd11373f09ec8d73fa9da73f7f9ed04ff.jpeg?token=28a4ddf68ad6d1636f46f6ffb5f9668c", "文案素材/23.txt"));
        listmodels.add(new ArticleModel("普普通通却惊艳", "https://pics0.baidu.com/feed/2e2eb9389b504fc239bbd8f0719f4f1f91ef6d34.jpeg?token=0c984cfadfb103da9b47d461df2672eb", "文案素材/24.txt"));
        listmodels.add(new ArticleModel("小众私藏文案", "https://pics0.baidu.com/feed/34fae6cd7b899e51ce0a45f08ee7d73cc9950d19.jpeg?token=b27dc2681f365d8a5b346c0d65daf5d4", "文案素材/25.txt"));
        return listmodels;
    }

    /**
     * Returns ten entries whose paths lie in the 朋友圈 folder and are numbered by index plus one;
     * they match getData's file numbers only in number, not in folder.
     */
    public static List<ArticleModel> getPyq() {
        List<ArticleModel> listmodels = new ArrayList<>();
        listmodels.add(new ArticleModel("蛇年朋友圈文案，有趣又新颖，先码后品，点赞络绎不绝！", "https://pics4.baidu.com/feed/8644ebf81a4c510fd0f19102cdd47422d42aa509.jpeg@f_auto?token=264d2376ab58e01094668e1dffb67708", "朋友圈/1.txt"));
        listmodels.add(new ArticleModel("2024很优质的又很好看的精致文案，发朋友圈人气超高！", "https://pics0.baidu.com/feed/79f0f736afc37931ce8c7daa70ff7b4b42a91113.jpeg@f_auto?token=fb0be7a44ccb6a516692c88d1ae75c2e", "朋友圈/2.txt"));
        listmodels.add(new ArticleModel("2025治愈你的文案，简短文艺，发朋友圈人气超高！", "https://pics1.baidu.com/feed/bf096b63f6246b6065e0e415f5fd4443500fa2fd.jpeg@f_auto?token=37e4fe476069ce1df90b198b57e737c5", "朋友圈/3.txt"));
        listmodels.add(new ArticleModel("迎接2024年的朋友圈文案，挑一句送给自己吧！", "https://pics5.baidu.com/feed/3801213fb80e7bec58031308e8c63e3599506b77.jpeg@f_auto?token=6574d440a3bdecafc629945fa4c0c77c", "朋友圈/4.txt"));
        listmodels.add(new ArticleModel("直接封神的2024跨年文案！小众又高级！", "https://pics2.baidu.com/feed/09fa513d269759ee690374c82849671b6c22dfa5.jpeg@f_auto?token=331817fe267e1766cf289239f08de917", "朋友圈/5.txt"));
        listmodels.add(new ArticleModel("适合2024跨年的文案，祝福语短句高级感，许愿的唯美句子干净治愈", "https://pics7.baidu.com/feed/f703738da97739122a5b9f2605c7c515377ae260.jpeg@f_auto?token=e462c5c54d18c4be228ec163fd365ac4", "朋友圈/6.txt"));
        // Image addresses here vary in form: this entry and the ninth have no query string, while
        // the others carry one; each is passed on as one complete string.
        listmodels.add(new ArticleModel("发表朋友圈的高级文案，万里挑一，你见过几句？", "https://pic.rmb.bdstatic.com/bjh/down/f2452bbfe2164068df6f194227d31eaf.jpeg", "朋友圈/7.txt"));
        listmodels.add(new ArticleModel("发朋友圈的唯美文案，简单走心，万里挑一！", "https://pics2.baidu.com/feed/b3fb43166d224f4a385329e90f5f3c5c9a22d1bc.jpeg@f_auto?token=abb0b40d8f19489efb2bca9ee793203a", "朋友圈/8.txt"));
        listmodels.add(new ArticleModel("朋友圈简单干净的心情文案，句句经典，值得收藏！", "https://pic.rmb.bdstatic.com/bjh/down/db5662b62566dcdafacbbcc65eaeff07.jpeg", "朋友圈/9.txt"));
        listmodels.add(new ArticleModel("简单高级的文案，高端大气，发朋友圈人气超高！", "https://pics2.baidu.com/feed/f31fbe096b63f624e161591616a03cf61b4ca3de.jpeg@f_auto?token=6cc1bb3b800ad168c8407481648fda28", "朋友圈/10.txt"));
        return listmodels;
    }

    /**
     * Returns a one-element list holding file 26, the next number after getData1's last; its image
     * string is empty, so anything showing it gets no cover address.
     */
    public static List<ArticleModel> getWan() {
        List<ArticleModel> listmodels = new ArrayList<>();
        listmodels.add(new ArticleModel("朋友圈文案", "", "文案素材/26.txt"));
        return listmodels;
    }

}
