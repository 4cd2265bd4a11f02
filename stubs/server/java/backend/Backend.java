/*
 * Keeps a social photo app's server state in memory and answers each API call with the JSON the
 * app reads. The calls that read or change state are synchronized on the one Backend, so they run
 * one at a time. A caller arrives as the User that userByUuid finds. A null caller stands for a
 * request without a signed-in user: the listing calls still answer it, while calls that go through
 * require reject it with a 401 ApiException. Blocking a user hides that user's posts, comments and
 * actions from the blocker. Likes, follows and comments record Actions that profileActions later
 * lists.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The backend stand-in's state, all in memory: users, posts (with their likes, comments, reports
 * and hashtags), follows, blocks, profile actions, achievements and referrals. Each method is one
 * API call's work and answers the JSON the app's DTOs read, so a call's answer follows from the
 * calls made before it. Callers are users found by the uuid their access token carries.
 */
final class Backend {

    /** Posts on one feed page. */
    static final int PAGE_SIZE = 10;
    /** Unused installs one referral premium activation takes. */
    static final int INSTALLS_TO_ACTIVATE = 3;
    /** Days of premium one activation gives. */
    static final int REWARD_DAYS = 7;

    /** Profile action types, as the app's activity list shows them. */
    static final int ACTION_LIKED = 1;
    static final int ACTION_FOLLOWED = 2;
    static final int ACTION_COMMENTED = 3;

    /** The hashtag form the app's post text links. */
    private static final Pattern HASHTAG = Pattern.compile("#([A-Za-z0-9_-]+)");

    /** The achievement counters the app syncs, by JSON name. */
    static final String[] ACHIEVEMENT_KEYS = {
        "apply_filter_amt", "share_photo_amt", "suggest_app_amt", "save_photo_amt", "like_post_amt",
        "make_post_amt", "do_experiment_amt", "leave_comment_amt", "max_days_use_app_amt",
        "current_days_use_app_amt",
    };

    /** An answer other than 2xx: the status and the message the ErrorDTO carries. */
    static final class ApiException extends RuntimeException {
        final int status;

        ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        final long id;
        final String uuid;
        String name;
        String email = "";
        String avatarUrl = "";
        String about = "";
        boolean notificationComment = true;
        boolean notificationLike = true;
        boolean notificationFollow = true;
        final Set<String> fcmTokens = new LinkedHashSet<>();
        final Set<Long> following = new LinkedHashSet<>();
        final Set<Long> blocked = new LinkedHashSet<>();
        final Map<String, Integer> achievements = new LinkedHashMap<>();

        User(long id, String uuid) {
            this.id = id;
            this.uuid = uuid;
        }
    }

    static final class Post {
        final long id;
        final long authorId;
        final String imageUrl;
        final String text;
        final long created;
        final Set<Long> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        final Set<Long> reportedBy = new LinkedHashSet<>();
        /** Its hashtags, lower case without '#'. */
        final Set<String> tags = new LinkedHashSet<>();

        Post(long id, long authorId, String imageUrl, String text, long created) {
            this.id = id;
            this.authorId = authorId;
            this.imageUrl = imageUrl;
            this.text = text;
            this.created = created;
        }
    }

    static final class Comment {
        final long authorId;
        final String text;
        final long created;

        Comment(long authorId, String text, long created) {
            this.authorId = authorId;
            this.text = text;
            this.created = created;
        }
    }

    /** Something a user did to another user's things, for that user's activity list. */
    static final class Action {
        final int type;
        final long created;
        final long actorId;
        final long targetUserId;
        final Long postId;

        Action(int type, long created, long actorId, long targetUserId, Long postId) {
            this.type = type;
            this.created = created;
            this.actorId = actorId;
            this.targetUserId = targetUserId;
            this.postId = postId;
        }
    }

    /** A referrer's installs (counted once per installing device) and its premium. */
    static final class Referral {
        int totalInstalls;
        int usedInstalls;
        long premiumEnd;
    }

    /** One stored file: an uploaded image. */
    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final String baseUrl;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> usersByUuid = new HashMap<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final List<Action> actions = new ArrayList<>();
    /** Hashtag ids by lower-case text; the display text is the first one written. */
    private final Map<String, Long> tagIds = new LinkedHashMap<>();
    private final Map<String, String> tagTexts = new HashMap<>();
    private final Map<Long, StoredFile> files = new HashMap<>();
    private final Map<String, Referral> referrals = new HashMap<>();
    /** Installing device id to the referral id it came with. */
    private final Map<String, String> installs = new HashMap<>();
    private long nextUserId = 1;
    private long nextPostId = 1;
    private long nextFileId = 1;
    private long nextTagId = 1;
    private long lastTime;
    private int nextPrompt;

    Backend(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    String baseUrl() {
        return baseUrl;
    }

    /** Now in milliseconds, strictly rising from call to call so that orders by time are stable. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    // ---- callers ----

    synchronized User userByUuid(String uuid) {
        return uuid == null ? null : usersByUuid.get(uuid);
    }

    private static User require(User caller) {
        if (caller == null) {
            throw new ApiException(401, "Sign in first");
        }
        return caller;
    }

    private User user(long id) {
        User user = users.get(id);
        if (user == null) {
            throw new ApiException(404, "No user " + id);
        }
        return user;
    }

    private Post post(long id, User caller) {
        Post post = posts.get(id);
        if (post == null || !visible(post, caller)) {
            throw new ApiException(404, "No post " + id);
        }
        return post;
    }

    private boolean visible(Post post, User caller) {
        return caller == null || !caller.blocked.contains(post.authorId);
    }

    // ---- auth ----

    synchronized JsonObject authorize(String uuid, String userName, String userEmail, String userImageUrl,
            String fcmToken) {
        if (uuid == null || uuid.isEmpty()) {
            throw new ApiException(400, "uuid is required");
        }
        User user = usersByUuid.get(uuid);
        if (user == null) {
            user = new User(nextUserId++, uuid);
            user.name = userName == null || userName.isEmpty() ? "user" + user.id : userName;
            users.put(user.id, user);
            usersByUuid.put(uuid, user);
        }
        if (userEmail != null && !userEmail.isEmpty()) {
            user.email = userEmail;
        }
        // a user without a photo sends "null"; a photo set here later does not replace an uploaded one
        if (user.avatarUrl.isEmpty() && userImageUrl != null && !userImageUrl.isEmpty()
                && !userImageUrl.equals("null")) {
            user.avatarUrl = userImageUrl;
        }
        if (fcmToken != null && !fcmToken.isEmpty()) {
            user.fcmTokens.add(fcmToken);
        }
        return profile(user);
    }

    synchronized JsonObject logout(User caller, String fcmToken) {
        if (caller != null) {
            caller.fcmTokens.remove(fcmToken);
        }
        return new JsonObject();
    }

    // ---- posts ----

    synchronized JsonObject feed(User caller, String type, int page) {
        if (page < 0) {
            throw new ApiException(400, "page must be 0 or more");
        }
        Comparator<Post> newest = Comparator.comparingLong((Post p) -> p.created).reversed();
        List<Post> list = visiblePosts(caller);
        switch (type == null ? "" : type) {
            case "newest":
                list.sort(newest);
                break;
            case "popular":
                list.sort(Comparator.comparingInt((Post p) -> p.likes.size()).reversed().thenComparing(newest));
                break;
            case "following":
                list.removeIf(p -> caller == null || !caller.following.contains(p.authorId));
                list.sort(newest);
                break;
            case "liked":
                list.removeIf(p -> caller == null || !p.likes.contains(caller.id));
                list.sort(newest);
                break;
            default:
                throw new ApiException(400, "Unknown feed type " + type);
        }
        int from = (int) Math.min((long) page * PAGE_SIZE, list.size());
        int to = Math.min(from + PAGE_SIZE, list.size());
        JsonObject pageable = new JsonObject();
        pageable.addProperty("page", page);
        pageable.addProperty("size", PAGE_SIZE);
        JsonObject result = new JsonObject();
        result.addProperty("total", list.size());
        result.add("pageable", pageable);
        result.add("content", postArray(list.subList(from, to), caller));
        return result;
    }

    synchronized JsonObject makePost(User caller, String text, String contentType, byte[] image) {
        require(caller);
        if (image == null || image.length == 0) {
            throw new ApiException(400, "The post needs an image");
        }
        String postText = text == null ? "" : text;
        Post post = new Post(nextPostId++, caller.id, storeFile(contentType, image), postText, now());
        Matcher matcher = HASHTAG.matcher(postText);
        while (matcher.find()) {
            String key = matcher.group(1).toLowerCase(Locale.ROOT);
            post.tags.add(key);
            if (!tagIds.containsKey(key)) {
                tagIds.put(key, nextTagId++);
                tagTexts.put(key, matcher.group());
            }
        }
        posts.put(post.id, post);
        return new JsonObject();
    }

    /** Likes the post, or takes the like back. */
    synchronized JsonObject likePost(User caller, long postId) {
        require(caller);
        Post post = post(postId, caller);
        if (post.likes.remove(caller.id)) {
            actions.removeIf(a -> a.type == ACTION_LIKED && a.actorId == caller.id && postIdIs(a, postId));
        } else {
            post.likes.add(caller.id);
            addAction(ACTION_LIKED, caller.id, post.authorId, post.id);
        }
        return post(post, caller);
    }

    synchronized JsonObject deletePost(User caller, long postId) {
        require(caller);
        Post post = post(postId, caller);
        if (post.authorId != caller.id) {
            throw new ApiException(403, "Only the author can delete a post");
        }
        posts.remove(postId);
        actions.removeIf(a -> postIdIs(a, postId));
        return new JsonObject();
    }

    synchronized JsonObject reportPost(User caller, long postId) {
        require(caller);
        Post post = post(postId, caller);
        post.reportedBy.add(caller.id);
        return post(post, caller);
    }

    synchronized JsonArray comments(User caller, long postId) {
        return commentArray(post(postId, caller), caller);
    }

    /** Adds the comment and answers all the post's comments, oldest first. */
    synchronized JsonArray postComment(User caller, long postId, String text) {
        require(caller);
        Post post = post(postId, caller);
        if (text == null || text.trim().isEmpty()) {
            throw new ApiException(400, "The comment is empty");
        }
        post.comments.add(new Comment(caller.id, text, now()));
        addAction(ACTION_COMMENTED, caller.id, post.authorId, post.id);
        return commentArray(post, caller);
    }

    // ---- hashtags ----

    synchronized JsonArray postsByHashTag(User caller, String hashTag) {
        String key = tagKey(hashTag);
        List<Post> list = visiblePosts(caller);
        list.removeIf(p -> !p.tags.contains(key));
        list.sort(Comparator.comparingLong((Post p) -> p.created).reversed());
        return postArray(list, caller);
    }

    synchronized JsonArray searchHashTags(User caller, String query) {
        String key = tagKey(query);
        JsonArray result = new JsonArray();
        if (key.isEmpty()) {
            return result;
        }
        List<Post> visible = visiblePosts(caller);
        List<Map.Entry<String, Long>> matches = tagIds.entrySet().stream()
                .filter(e -> e.getKey().contains(key))
                .collect(Collectors.toList());
        List<JsonObject> tags = new ArrayList<>();
        for (Map.Entry<String, Long> tag : matches) {
            long count = visible.stream().filter(p -> p.tags.contains(tag.getKey())).count();
            if (count > 0) {
                JsonObject json = new JsonObject();
                json.addProperty("id", tag.getValue());
                json.addProperty("hash_tag_text", tagTexts.get(tag.getKey()));
                json.addProperty("post_count", count);
                tags.add(json);
            }
        }
        tags.sort(Comparator.comparingInt((JsonObject t) -> t.get("post_count").getAsInt()).reversed());
        tags.forEach(result::add);
        return result;
    }

    private static String tagKey(String text) {
        String key = text == null ? "" : text.trim();
        while (key.startsWith("#")) {
            key = key.substring(1);
        }
        return key.toLowerCase(Locale.ROOT);
    }

    // ---- users ----

    /** Follows the user, or stops following. */
    synchronized JsonObject subscribe(User caller, long userId) {
        require(caller);
        User user = user(userId);
        if (user.id == caller.id) {
            throw new ApiException(400, "You can't follow yourself");
        }
        if (caller.following.remove(user.id)) {
            actions.removeIf(a -> a.type == ACTION_FOLLOWED && a.actorId == caller.id && a.targetUserId == user.id);
        } else {
            caller.following.add(user.id);
            addAction(ACTION_FOLLOWED, caller.id, user.id, null);
        }
        return user(user, caller);
    }

    /** Blocks the user: its posts leave the caller's lists. Answers the caller's blocked users. */
    synchronized JsonArray blockUser(User caller, long userId) {
        require(caller);
        User user = user(userId);
        if (user.id == caller.id) {
            throw new ApiException(400, "You can't block yourself");
        }
        caller.blocked.add(user.id);
        caller.following.remove(user.id);
        JsonArray result = new JsonArray();
        for (long id : caller.blocked) {
            result.add(user(users.get(id), caller));
        }
        return result;
    }

    synchronized JsonObject userDetails(User caller, long userId) {
        User user = user(userId);
        JsonObject json = user(user, caller);
        addDetails(json, user, caller);
        return json;
    }

    synchronized JsonArray followers(User caller, long userId) {
        User user = user(userId);
        JsonArray result = new JsonArray();
        for (User follower : users.values()) {
            if (follower.following.contains(user.id)) {
                result.add(user(follower, caller));
            }
        }
        return result;
    }

    synchronized JsonArray following(User caller, long userId) {
        User user = user(userId);
        JsonArray result = new JsonArray();
        for (long id : user.following) {
            result.add(user(users.get(id), caller));
        }
        return result;
    }

    synchronized JsonArray searchUsers(User caller, String name) {
        JsonArray result = new JsonArray();
        String query = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return result;
        }
        for (User user : users.values()) {
            if (user.name.toLowerCase(Locale.ROOT).contains(query)
                    && (caller == null || !caller.blocked.contains(user.id))) {
                result.add(user(user, caller));
            }
        }
        return result;
    }

    // ---- profile ----

    synchronized JsonObject myProfile(User caller) {
        return profile(require(caller));
    }

    synchronized JsonObject updateProfile(User caller, String userName, String about, boolean comment, boolean like,
            boolean follow) {
        require(caller);
        if (userName == null || userName.trim().isEmpty()) {
            throw new ApiException(400, "The name is empty");
        }
        caller.name = userName.trim();
        caller.about = about == null ? "" : about;
        caller.notificationComment = comment;
        caller.notificationLike = like;
        caller.notificationFollow = follow;
        return profile(caller);
    }

    synchronized JsonObject updateAvatar(User caller, String contentType, byte[] image) {
        require(caller);
        if (image == null || image.length == 0) {
            throw new ApiException(400, "The avatar needs an image");
        }
        caller.avatarUrl = storeFile(contentType, image);
        return profile(caller);
    }

    /** What others did to the caller's things, newest first. */
    synchronized JsonArray profileActions(User caller) {
        require(caller);
        JsonArray result = new JsonArray();
        for (int i = actions.size() - 1; i >= 0; i--) {
            Action action = actions.get(i);
            if (action.targetUserId != caller.id || caller.blocked.contains(action.actorId)) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.addProperty("type", action.type);
            json.addProperty("created_date_timestamp", action.created);
            json.add("user_did_action", simpleUser(users.get(action.actorId)));
            Post post = action.postId == null ? null : posts.get(action.postId);
            json.add("post_affected", post == null ? JsonNull.INSTANCE : post(post, caller));
            result.add(json);
        }
        return result;
    }

    /** Keeps the larger of the stored and the sent value of each counter, and answers them all. */
    synchronized JsonObject synchronizeAchievements(User caller, JsonObject sent) {
        require(caller);
        JsonObject result = new JsonObject();
        for (String key : ACHIEVEMENT_KEYS) {
            JsonElement value = sent == null ? null : sent.get(key);
            int given = value == null || value.isJsonNull() ? 0 : value.getAsInt();
            int kept = Math.max(caller.achievements.getOrDefault(key, 0), given);
            caller.achievements.put(key, kept);
            result.addProperty(key, kept);
        }
        return result;
    }

    // ---- referrals ----

    /** Counts the install for the referral once per installing device. */
    synchronized void setRefererInstall(String referralId, String deviceId) {
        if (referralId == null || referralId.isEmpty() || deviceId == null || deviceId.isEmpty()) {
            throw new ApiException(400, "referral_id and device_id are required");
        }
        if (referralId.equals(deviceId)) {
            throw new ApiException(400, "A device can't refer itself");
        }
        if (installs.putIfAbsent(deviceId, referralId) == null) {
            referrals.computeIfAbsent(referralId, id -> new Referral()).totalInstalls++;
        }
    }

    synchronized JsonObject refererInfo(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            throw new ApiException(400, "device_id is required");
        }
        return referralJson(referrals.getOrDefault(deviceId, new Referral()));
    }

    /** Spends INSTALLS_TO_ACTIVATE unused installs on REWARD_DAYS more days of premium. */
    synchronized JsonObject activateRefererPremium(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            throw new ApiException(400, "device_id is required");
        }
        Referral referral = referrals.computeIfAbsent(deviceId, id -> new Referral());
        if (referral.totalInstalls - referral.usedInstalls < INSTALLS_TO_ACTIVATE) {
            throw new ApiException(409, "Not enough installs to activate premium");
        }
        referral.usedInstalls += INSTALLS_TO_ACTIVATE;
        long from = Math.max(System.currentTimeMillis(), referral.premiumEnd);
        referral.premiumEnd = from + TimeUnit.DAYS.toMillis(REWARD_DAYS);
        return referralJson(referral);
    }

    private static JsonObject referralJson(Referral referral) {
        JsonObject json = new JsonObject();
        json.addProperty("total_installs_count", referral.totalInstalls);
        json.addProperty("unused_installs_count", referral.totalInstalls - referral.usedInstalls);
        json.addProperty("premium_end_timestamp", referral.premiumEnd);
        json.addProperty("count_to_activate_premium", INSTALLS_TO_ACTIVATE);
        json.addProperty("days_reward_amount", REWARD_DAYS);
        return json;
    }

    // ---- AI catalogue ----

    private static final String[][] STYLE_PRESETS = {
        {"Photographic", "photographic"}, {"Anime", "anime"}, {"Digital art", "digital-art"},
        {"Comic book", "comic-book"}, {"Fantasy art", "fantasy-art"}, {"Line art", "line-art"},
    };

    private static final String[] PROMPTS = {
        "A lighthouse on a cliff at sunset, oil painting",
        "A cat astronaut floating above the earth, digital art",
        "A quiet forest lake in the morning fog, watercolor",
        "A neon city street in the rain at night",
        "A bowl of fruit in the style of a still life painting",
    };

    /** Avatar categories: id and name. */
    private static final Object[][] CATEGORIES = {{1L, "Fantasy"}, {2L, "Cartoon"}, {3L, "Classic art"}};

    /** Avatar models: id, name, category id, audience (1 and 2; any other asked audience takes all). */
    private static final Object[][] MODELS = {
        {1L, "Elf", 1L, 1}, {2L, "Knight", 1L, 2}, {3L, "Toon", 2L, 1}, {4L, "Hero", 2L, 2},
        {5L, "Portrait", 3L, 1}, {6L, "Baroque", 3L, 2},
    };

    synchronized JsonObject inspirationPrompt() {
        JsonObject json = new JsonObject();
        json.addProperty("text", PROMPTS[nextPrompt++ % PROMPTS.length]);
        return json;
    }

    JsonArray stylePresets() {
        JsonArray result = new JsonArray();
        for (String[] preset : STYLE_PRESETS) {
            JsonObject json = new JsonObject();
            json.addProperty("title", preset[0]);
            json.addProperty("id", preset[1]);
            json.addProperty("url", baseUrl + "ai/style-presets/" + preset[1] + "/preview.png");
            result.add(json);
        }
        return result;
    }

    static boolean isStylePreset(String id) {
        for (String[] preset : STYLE_PRESETS) {
            if (preset[1].equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean forAudience(Object[] model, int audience) {
        return audience != 1 && audience != 2 || (int) model[3] == audience;
    }

    /** The categories that hold a model for the audience. */
    JsonArray avatarCategories(int audience) {
        JsonArray result = new JsonArray();
        for (Object[] category : CATEGORIES) {
            boolean used = false;
            for (Object[] model : MODELS) {
                used |= model[2].equals(category[0]) && forAudience(model, audience);
            }
            if (used) {
                JsonObject json = new JsonObject();
                json.addProperty("id", (Long) category[0]);
                json.addProperty("name", (String) category[1]);
                result.add(json);
            }
        }
        return result;
    }

    /** The audience's models of a category; category -1 (the app's "All") takes every category. */
    JsonArray avatarModels(long categoryId, int audience) {
        JsonArray result = new JsonArray();
        for (Object[] model : MODELS) {
            if ((categoryId == -1L || model[2].equals(categoryId)) && forAudience(model, audience)) {
                long id = (Long) model[0];
                String base = baseUrl + "ai/avatar/models/" + id + "/";
                JsonObject json = new JsonObject();
                json.addProperty("id", id);
                json.addProperty("name", (String) model[1]);
                json.addProperty("audience", (int) model[3]);
                json.addProperty("model_file_link", base + "file/face_stylizer_" + id + ".task");
                json.addProperty("background_image_link", base + "background.png");
                json.addProperty("avatar_image_link", base + "avatar.png");
                result.add(json);
            }
        }
        return result;
    }

    static boolean isAvatarModel(long id) {
        for (Object[] model : MODELS) {
            if ((Long) model[0] == id) {
                return true;
            }
        }
        return false;
    }

    // ---- files ----

    /** Keeps the bytes and answers the URL they are served at. */
    private String storeFile(String contentType, byte[] bytes) {
        long id = nextFileId++;
        files.put(id, new StoredFile(contentType == null ? "application/octet-stream" : contentType, bytes));
        return baseUrl + "images/" + id;
    }

    synchronized StoredFile file(long id) {
        StoredFile file = files.get(id);
        if (file == null) {
            throw new ApiException(404, "No image " + id);
        }
        return file;
    }

    // ---- JSON ----

    private List<Post> visiblePosts(User caller) {
        List<Post> list = new ArrayList<>();
        for (Post post : posts.values()) {
            if (visible(post, caller)) {
                list.add(post);
            }
        }
        return list;
    }

    private void addAction(int type, long actorId, long targetUserId, Long postId) {
        if (actorId != targetUserId) {
            actions.add(new Action(type, now(), actorId, targetUserId, postId));
        }
    }

    private static boolean postIdIs(Action action, long postId) {
        return action.postId != null && action.postId == postId;
    }

    private static JsonObject simpleUser(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("user_name", user.name);
        json.addProperty("avatar_url", user.avatarUrl);
        return json;
    }

    private static JsonObject user(User user, User caller) {
        JsonObject json = simpleUser(user);
        json.addProperty("subscribed", caller != null && caller.following.contains(user.id));
        json.addProperty("my_profile", caller != null && caller.id == user.id);
        return json;
    }

    private void addDetails(JsonObject json, User user, User caller) {
        List<Post> own = new ArrayList<>();
        for (Post post : posts.values()) {
            if (post.authorId == user.id && visible(post, caller)) {
                own.add(post);
            }
        }
        own.sort(Comparator.comparingLong((Post p) -> p.created).reversed());
        long subscribers = users.values().stream().filter(u -> u.following.contains(user.id)).count();
        json.addProperty("about", user.about);
        json.add("posts", postArray(own, caller));
        json.addProperty("posts_count", own.size());
        json.addProperty("subscribers_count", subscribers);
        json.addProperty("subscription_count", user.following.size());
    }

    private JsonObject profile(User user) {
        JsonObject json = simpleUser(user);
        addDetails(json, user, user);
        json.addProperty("notification_comment_enabled", user.notificationComment);
        json.addProperty("notification_like_enabled", user.notificationLike);
        json.addProperty("notification_follow_enabled", user.notificationFollow);
        return json;
    }

    private JsonObject post(Post post, User caller) {
        JsonObject json = new JsonObject();
        json.addProperty("id", post.id);
        json.add("author", user(users.get(post.authorId), caller));
        json.addProperty("image_url", post.imageUrl);
        json.addProperty("text", post.text);
        json.addProperty("liked", caller != null && post.likes.contains(caller.id));
        json.addProperty("likes_count", post.likes.size());
        json.addProperty("comments_count", post.comments.size());
        json.addProperty("created_date_timestamp", post.created);
        json.addProperty("inappropriate_content", caller != null && post.reportedBy.contains(caller.id));
        return json;
    }

    private JsonArray postArray(List<Post> list, User caller) {
        JsonArray result = new JsonArray();
        for (Post post : list) {
            result.add(post(post, caller));
        }
        return result;
    }

    private JsonArray commentArray(Post post, User caller) {
        JsonArray result = new JsonArray();
        for (Comment comment : post.comments) {
            if (caller != null && caller.blocked.contains(comment.authorId)) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.addProperty("text", comment.text);
            json.addProperty("created_date_timestamp", comment.created);
            json.add("author", user(users.get(comment.authorId), caller));
            result.add(json);
        }
        return result;
    }
}
