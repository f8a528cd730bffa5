/*
 * Handles a banner item click by handing the tag's gallery paths and the clicked position to the
 * owner holder's callback.
 */
package app.ui;

import java.util.ArrayList;

/**
 * List selection listener for gallery images
 */
final class ListSelectionListener implements BannerPagerAdapter.BannerItemClickListener
{
    private MemberZoneBannerHolder owner;
    private AlbumDetailInfoItem tag;

    ListSelectionListener(MemberZoneBannerHolder owner, AlbumDetailInfoItem tag)
    {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onItemClick(int position)
    {
        // A new ArrayList is filled here, so the callback receives its own list rather than the
        // one getGalleryList returned.
        ArrayList<String> imagePathList = new ArrayList<>();
        imagePathList.addAll(tag.getGalleryList());
        this.owner.callback.onImagesClicked(imagePathList, position);
    }
}
